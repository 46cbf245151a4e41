// Stand-in for the component runtime's HorizontalArrangement, which no registry serves: a row of
// components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A row whose own LinearLayout holds its children; each alignment setter keeps its half and
 * reapplies both gravities together.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  private int horizontalGravity = Gravity.LEFT;
  private int verticalGravity = Gravity.TOP;

  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.viewGroup().getContext()));
  }

  @Override
  public ViewGroup viewGroup() {
    return (ViewGroup) view;
  }

  public void AlignHorizontal(int alignment) {
    horizontalGravity = Form.horizontalGravity(alignment);
    ((LinearLayout) view).setGravity(horizontalGravity | verticalGravity);
  }

  /** Alignment codes: 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    verticalGravity = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
    ((LinearLayout) view).setGravity(horizontalGravity | verticalGravity);
  }
}
