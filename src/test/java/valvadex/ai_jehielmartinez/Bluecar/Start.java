/*
 * Prints a screen as indented text, for the start run and for Screen1Test's assertions. shown
 * writes the title, then walks the content view depth-first, indenting two more spaces per level.
 * It gives each view's simple class name and, for TextViews, the quoted text, then one line for a
 * showing AlertDialog.
 */
package valvadex.ai_jehielmartinez.Bluecar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Android's part, played by Robolectric. It opens Screen1 as Android does, lets the main
 * looper run a few seconds so that Clock1 ticks, and prints what the screen shows. Run it with
 * mvn -q test -Dtest=Start (the test command leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws InterruptedException {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).create().start().resume().visible().get();
    for (int second = 0; second < 3; second++) {
      // Real time passes as well as the looper's; idleFor then runs whatever falls due in that
      // second, such as Clock1's Timer.
      Thread.sleep(1000);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    System.out.print(shown(screen));
  }

  /** Each view's kind and text, nested by container, then the dialog that is open, if any. */
  static String shown(Activity activity) {
    StringBuilder out = new StringBuilder(activity.getTitle()).append('\n');
    print(activity.findViewById(android.R.id.content), "", out);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The latest dialog may already be closed; only a showing one is printed.
    if (dialog instanceof AlertDialog && dialog.isShowing()) {
      AlertDialog alert = (AlertDialog) dialog;
      // A list dialog with no title or message prints as "Dialog :  [a] [b]", the two blanks
      // coming from the empty message and the space before the first bracket.
      out.append("Dialog ").append(shadowOf(alert).getTitle()).append(": ").append(shadowOf(alert).getMessage());
      ListView list = alert.getListView();
      for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
        out.append(" [").append(list.getAdapter().getItem(i)).append(']');
      }
      Button button = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
      out.append(button.getVisibility() == View.VISIBLE ? " <" + button.getText() + ">" : "").append('\n');
    }
    return out.toString();
  }

  private static void print(View view, String indent, StringBuilder out) {
    out.append(indent).append(view.getClass().getSimpleName());
    if (view instanceof TextView) {
      // Buttons are TextViews too, so their labels print, as in Button "STOP".
      out.append(" \"").append(((TextView) view).getText()).append('"');
    }
    out.append('\n');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
      }
    }
  }
}
