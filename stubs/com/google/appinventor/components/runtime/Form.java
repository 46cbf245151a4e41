// Stand-in for the component runtime's Form, which no registry serves: a screen, an Activity whose
// content is a column of its components' views.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private final List<Closeable> releasedAtDestroy = new ArrayList<>();
  private LinearLayout layout;
  private String aboutScreen;
  private String backgroundImage;
  private String closeScreenAnimation;
  private String icon;
  private String openScreenAnimation;
  private String screenOrientation;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  /** The screen's clocks and links, let go when it is destroyed. */
  void releaseAtDestroy(Closeable part) {
    releasedAtDestroy.add(part);
  }

  @Override
  protected void onDestroy() {
    for (Closeable part : releasedAtDestroy) {
      try {
        part.close();
      } catch (IOException closing) {
        Log.w("Form", closing);
      }
    }
    super.onDestroy();
  }

  public abstract void $define();

  @Override
  public ViewGroup viewGroup() {
    return layout;
  }

  /** The components here are whole once their properties are set: none has more to do. */
  public void callInitialize(Object component) {}

  public void AboutScreen(String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public void AlignHorizontal(int alignment) {
    layout.setGravity(horizontalGravity(alignment));
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  /**
   * Only the name is kept, unlike App Inventor's Form, which shows the image behind the screen.
   */
  public void BackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  public void CloseScreenAnimation(String closeScreenAnimation) {
    this.closeScreenAnimation = closeScreenAnimation;
  }

  public void Icon(String icon) {
    this.icon = icon;
  }

  public void OpenScreenAnimation(String openScreenAnimation) {
    this.openScreenAnimation = openScreenAnimation;
  }

  /**
   * Only kept, unlike App Inventor's Form, which also requests that orientation from Android.
   */
  public void ScreenOrientation(String screenOrientation) {
    this.screenOrientation = screenOrientation;
  }

  /** A scrollable screen's column is in a vertical scroller, where it takes the height it needs. */
  public void Scrollable(boolean scrollable) {
    ((ViewGroup) layout.getParent()).removeView(layout);
    if (scrollable) {
      ScrollView scroller = new ScrollView(this);
      scroller.addView(layout);
      setContentView(scroller);
    } else {
      setContentView(layout);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Alignment codes: 1 left, 2 right, 3 centre. */
  static int horizontalGravity(int alignment) {
    return alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
  }
}
