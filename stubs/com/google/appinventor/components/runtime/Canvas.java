// Stand-in for the component runtime's Canvas, which no registry serves: a finger that goes down
// on a sprite and moves fires the sprite's Dragged, and its TouchUp when it lifts. It keeps its
// background image's name and draws no picture.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class Canvas extends AndroidViewComponent implements ComponentContainer {
  final List<ImageSprite> sprites = new ArrayList<>();
  private String backgroundImage;
  private ImageSprite touched;
  private float startX;
  private float startY;
  private float prevX;
  private float prevY;

  public Canvas(ComponentContainer container) {
    super(container, new FrameLayout(container.viewGroup().getContext()));
    view.setOnTouchListener((touchedView, event) -> touch(event));
  }

  @Override
  public ViewGroup viewGroup() {
    return (ViewGroup) view;
  }

  public void BackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  private boolean touch(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Only the topmost sprite under the finger is taken, and the canvas fires none of its own
        // TouchDown, Dragged or TouchUp events, which App Inventor's Canvas does.
        touched = sprites.stream().filter(sprite -> sprite.contains(x, y)).reduce((below, above) -> above).orElse(null);
        // A finger on a sprite drags it: a scrolling screen does not take that gesture over.
        view.getParent().requestDisallowInterceptTouchEvent(touched != null);
        startX = x;
        startY = y;
        break;
      case MotionEvent.ACTION_MOVE:
        if (touched != null) {
          EventDispatcher.dispatchEvent(touched, "Dragged", startX, startY, prevX, prevY, x, y);
        }
        break;
      case MotionEvent.ACTION_UP:
        if (touched != null) {
          EventDispatcher.dispatchEvent(touched, "TouchUp", x, y);
        }
        touched = null;
        break;
      default:
        break;
    }
    prevX = x;
    prevY = y;
    return true;
  }
}
