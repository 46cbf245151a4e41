// Stand-in for the component runtime's ImageSprite, which no registry serves: an image that moves
// on a canvas; a move that brings it to or past an edge puts it back inside and fires EdgeReached.
package com.google.appinventor.components.runtime;

public class ImageSprite extends Image {
  /** Edge codes by [north, none, south][west, none, east]. */
  private static final int[][] EDGES = {{-4, 1, 2}, {-3, 0, 3}, {-2, -1, 4}};

  private final Canvas canvas;

  public ImageSprite(Canvas canvas) {
    super(canvas);
    this.canvas = canvas;
    canvas.sprites.add(this);
  }

  /**
   * Only moves the view; in the component runtime, setting X on a sprite also checks the edges and
   * can fire EdgeReached, which this stub does only in MoveTo.
   */
  public void X(double x) {
    view.setX((float) x);
  }

  public void Y(double y) {
    view.setY((float) y);
  }

  public void MoveTo(double x, double y) {
    double right = canvas.view.getWidth() - view.getWidth();
    double bottom = canvas.view.getHeight() - view.getHeight();
    int edge = EDGES[y <= 0 ? 0 : y >= bottom ? 2 : 1][x <= 0 ? 0 : x >= right ? 2 : 1];
    X(Math.max(0, Math.min(x, right)));
    Y(Math.max(0, Math.min(y, bottom)));
    if (edge != 0) {
      EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
    }
  }

  boolean contains(float x, float y) {
    return x >= view.getX() && x < view.getX() + view.getWidth() && y >= view.getY() && y < view.getY() + view.getHeight();
  }
}
