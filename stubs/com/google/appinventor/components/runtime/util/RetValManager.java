// Stand-in for the component runtime's RetValManager, which no registry serves: the live-mode
// channel for errors, which logs here.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.w("RetValManager", String.valueOf(error));
  }
}
