// Stand-in for the component runtime's visible components, which no registry serves: a component
// whose Android view goes into its container's view group, automatic in size until Width or Height
// is set.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

public abstract class AndroidViewComponent implements Component {
  final View view;

  AndroidViewComponent(ComponentContainer container, View view) {
    this.view = view;
    container.viewGroup().addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Width(int width) {
    view.getLayoutParams().width = pixels(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = pixels(height);
    view.requestLayout();
  }

  /** Sizes: -1 automatic, -2 fill the parent, else pixels. */
  private static int pixels(int size) {
    return size == -1 ? LayoutParams.WRAP_CONTENT : size == -2 ? LayoutParams.MATCH_PARENT : size;
  }
}
