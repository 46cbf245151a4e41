// Stand-in for the component runtime's Button, which no registry serves: a tap fires Click.
package com.google.appinventor.components.runtime;

public class Button extends TextComponent {
  private int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.viewGroup().getContext()));
    view.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Shape(int shape) {
    // Only stored here; App Inventor's Button draws itself rounded, rectangular or oval by this
    // value.
    this.shape = shape;
  }
}
