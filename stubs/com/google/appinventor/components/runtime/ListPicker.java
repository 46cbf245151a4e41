// Stand-in for the component runtime's ListPicker, which no registry serves: a button whose tap
// fires BeforePicking and then offers its Elements in a list dialog; a choice sets Selection and
// fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.List;

public class ListPicker extends TextComponent {
  private int shape;
  private String[] elements = {};
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container, new android.widget.Button(container.viewGroup().getContext()));
    view.setOnClickListener(tapped -> {
      EventDispatcher.dispatchEvent(this, "BeforePicking");
      String[] choices = elements;
      new AlertDialog.Builder(view.getContext()).setItems(choices, (dialog, which) -> {
        selection = choices[which];
        EventDispatcher.dispatchEvent(this, "AfterPicking");
      }).show();
    });
  }

  /**
   * Only stores the code, and the button keeps its look; in the component runtime, Shape changes
   * the button's shape.
   */
  public void Shape(int shape) {
    this.shape = shape;
  }

  public void Elements(List<?> elements) {
    this.elements = elements.stream().map(String::valueOf).toArray(String[]::new);
  }

  public String Selection() {
    return selection;
  }

  public void Selection(String selection) {
    this.selection = selection;
  }
}
