// Stand-in for the component runtime's containers: the form, an arrangement or a canvas, whose
// view group takes the views of the components made in it.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
  /**
   * App Inventor's containers declare no viewGroup; components join them through $add.
   */
  ViewGroup viewGroup();
}
