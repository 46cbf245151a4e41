// Stand-in for the component runtime's ReplApplication, which no registry serves: its crash-report
// channel, which logs here.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
  public static void reportError(Throwable error) {
    Log.e("ReplApplication", "reported", error);
  }
}
