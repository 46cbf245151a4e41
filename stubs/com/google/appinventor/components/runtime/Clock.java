// Stand-in for the component runtime's Clock, which no registry serves: it fires Timer every
// TimerInterval (1000 ms) on the main looper, TimerEnabled being true, until its screen is
// destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  /**
   * Fixed here, unlike App Inventor's Clock, whose TimerInterval and TimerEnabled are settable.
   */
  private static final long TIMER_INTERVAL = 1000;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public Clock(ComponentContainer container) {
    ((Form) container).releaseAtDestroy(() -> handler.removeCallbacks(this));
    handler.postDelayed(this, TIMER_INTERVAL);
  }

  @Override
  public void run() {
    EventDispatcher.dispatchEvent(this, "Timer");
    handler.postDelayed(this, TIMER_INTERVAL);
  }
}
