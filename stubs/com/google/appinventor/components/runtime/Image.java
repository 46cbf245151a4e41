// Stand-in for the component runtime's Image, which no registry serves: it keeps its picture's
// name and draws no picture.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
  private String picture;

  public Image(ComponentContainer container) {
    super(container, new ImageView(container.viewGroup().getContext()));
  }

  public void Picture(String picture) {
    this.picture = picture;
  }
}
