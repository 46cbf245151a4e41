/*
 * Drives Screen1 end to end under Robolectric, with a loopback TCP listener, the car, which
 * BluetoothClient connects to. Before each test the listener takes a free port and is named the
 * only paired device, and the screen is built through Robolectric's setup, so each test starts on
 * a showing screen. Tests act as a user would: they tap views found by their text, touch the
 * canvas and click list-dialog items. They then check the view tree through Start.shown, the
 * thumb's place, the distance label, or the bytes the listener got.
 */
package valvadex.ai_jehielmartinez.Bluecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What Screen1 does, each part through the screen as Android opens it and a user touches it. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private ServerSocket car;
  private ActivityController<Screen1> controller;
  private Screen1 screen;

  @Before
  public void open() throws Exception {
    car = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    // Read again each time the device list is asked for, so a test that sets it anew takes effect
    // at its next tap of Conectar.
    System.setProperty("bluetooth.paired", "127.0.0.1:" + car.getLocalPort() + " HC-05");
    controller = Robolectric.buildActivity(Screen1.class).setup();
    screen = controller.get();
  }

  @After
  public void close() throws Exception {
    car.close();
  }

  @Test
  public void opensTheScreenWithItsComponents() {
    assertEquals("Bluetooth Car\n"
        + "FrameLayout\n"
        + "  ScrollView\n"
        + "    LinearLayout\n"
        + "      LinearLayout\n"
        + "        Button \"Conectar\"\n"
        + "        ImageView\n"
        + "        Button \"Desconectar\"\n"
        + "      TextView \"\"\n"
        + "      TextView \"    \"\n"
        + "      LinearLayout\n"
        + "        FrameLayout\n"
        + "          ImageView\n"
        + "      LinearLayout\n"
        + "        TextView \"550 \"\n"
        + "        TextView \" cm\"\n"
        + "      TextView \"Text for Label5\"\n"
        + "      Button \"STOP\"\n"
        + "      TextView \"Creado por Ana Ruiz 2014\"\n", Start.shown(screen));
    // The screen scrolls, so each row takes its own height: the joystick's whole row, then STOP.
    View joystickRow = (View) canvas().getParent();
    assertEquals(200, joystickRow.getHeight());
    assertTrue(column().getChildAt(6).getBottom() <= column().getHeight());
    // Rows of automatic width are centred, as the screen aligns them.
    int[] at = new int[2];
    canvas().getLocationInWindow(at);
    assertEquals(column().getWidth() / 2, at[0] + canvas().getWidth() / 2);
  }

  @Test
  public void connectsToTheChosenDeviceOrSaysFalse() throws Exception {
    int closedPort;
    // A port just freed has no listener for now, so connecting to the second device is refused.
    try (ServerSocket closed = new ServerSocket(0)) {
      closedPort = closed.getLocalPort();
    }
    System.setProperty("bluetooth.paired", "127.0.0.1:" + car.getLocalPort() + " HC-05, 127.0.0.1:" + closedPort + " Other");
    tap("Conectar");
    assertTrue(Start.shown(screen).endsWith("Dialog :  [127.0.0.1:" + car.getLocalPort() + " HC-05] [127.0.0.1:" + closedPort + " Other]\n"));
    // Item 1 is the refused port: Connect returns false, and Selection then reads the text false.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
    assertEquals("false", screen.ListPicker1.Selection());
    tap("Conectar");
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    assertEquals("true", screen.ListPicker1.Selection());
    // Accepted here rather than through connect(), so that picking again can be shown to drop it:
    // Connect disconnects first, and this socket's next read gives end of stream, -1.
    Socket first = car.accept();
    first.setSoTimeout(5000);
    connect();
    assertEquals(-1, first.getInputStream().read());
  }

  @Test
  public void disconnectClosesTheLink() throws Exception {
    Socket link = connect();
    tap("Desconectar");
    assertEquals(-1, link.getInputStream().read());
    assertFalse(screen.BluetoothClient1.IsConnected());
  }

  @Test
  public void dragMovesTheThumbUnderTheFingerAndStopsAtTheCentre() throws Exception {
    Socket link = connect();
    touch(MotionEvent.ACTION_DOWN, 100, 100);
    touch(MotionEvent.ACTION_MOVE, 120, 80);
    // From the touch-down at (100, 100) the finger moved 20 right and 20 up, and the thumb moved
    // the same, from (50, 50) to (70, 30).
    assertThumbAt(70, 30);
    touch(MotionEvent.ACTION_MOVE, 100, 100);
    // Back at the touch-down point, the joystick's centre, the thumb returns to (50, 50) and s is
    // sent.
    assertThumbAt(50, 50);
    assertEquals("s", received(link));
  }

  @Test
  public void edgesSendTheirLettersAndCornersNone() throws Exception {
    Socket link = connect();
    touch(MotionEvent.ACTION_DOWN, 100, 100);
    touch(MotionEvent.ACTION_MOVE, 100, 40);
    touch(MotionEvent.ACTION_MOVE, 100, 160);
    touch(MotionEvent.ACTION_MOVE, 170, 100);
    // At x 170 the finger would put the thumb at 120, but it stops at 100, and y comes back to 50.
    assertThumbAt(100, 50);
    touch(MotionEvent.ACTION_MOVE, 40, 100);
    touch(MotionEvent.ACTION_MOVE, 160, 160);
    // The corner move (160, 160) would give (110, 110); both coordinates stop at 100, and this
    // move adds no letter to the four from the edge moves.
    assertThumbAt(100, 100);
    assertEquals("fblr", received(link));
  }

  @Test
  public void releaseSendsStopAndRecentresTheThumb() throws Exception {
    Socket link = connect();
    touch(MotionEvent.ACTION_DOWN, 100, 100);
    touch(MotionEvent.ACTION_MOVE, 130, 90);
    touch(MotionEvent.ACTION_UP, 130, 90);
    assertThumbAt(50, 50);
    assertEquals("s", received(link));
  }

  @Test
  public void stopSendsS() throws Exception {
    Socket link = connect();
    tap("STOP");
    assertEquals("s", received(link));
  }

  @Test
  public void clockShowsWhatTheCarSentWhileConnected() throws Exception {
    tick();
    assertEquals("550 ", distance());
    Socket link = connect();
    link.getOutputStream().write("42".getBytes(StandardCharsets.UTF_8));
    // Lets the two bytes cross the loopback link, so the next tick's check of the bytes available
    // finds them.
    Thread.sleep(200);
    tick();
    assertEquals("42", distance());
  }

  @Test
  public void closingTheScreenLetsTheCarGoAndStopsItsClock() throws Exception {
    Socket link = connect();
    // Destroying runs the Form's releases: the link is closed and the first clock's pending tick
    // is removed.
    controller.pause().stop().destroy();
    assertEquals(-1, link.getInputStream().read());
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    link = connect();
    link.getOutputStream().write("42".getBytes(StandardCharsets.UTF_8));
    Thread.sleep(200);
    tick();
    assertEquals("42", distance());
  }

  @Test
  public void failingHandlerShowsItsErrorInAnAlertThatEndsTheApp() {
    tap("STOP");
    // STOP's SendText finds no link and throws YailRuntimeError, shown as an alert titled
    // Bluetooth Error and closed by End Application.
    assertTrue(Start.shown(screen).endsWith("Dialog Bluetooth Error: Not connected to a Bluetooth device. <End Application>\n"));
    // With no colon in the entry, lastIndexOf gives -1 and substring(0, -1) throws
    // StringIndexOutOfBoundsException, which Connect does not catch, so picking it fails the
    // handler with a Runtime Error.
    System.setProperty("bluetooth.paired", "HC-05");
    tap("Conectar");
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void liveModeCreatesTheComponentsAndRegistersTheEventsAtOnce() throws Exception {
    Object stop = screen.Button2;
    // A static flag shared by every test in the JVM, so finally puts it back even if run throws.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      screen.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertNotSame(stop, screen.Button2);
    // Running again adds a second set of component views to the same column, so STOP appears
    // twice; tap takes the last match, the new button.
    assertEquals(2, Start.shown(screen).split("Button \"STOP\"", -1).length - 1);
    Socket link = connect();
    tap("STOP");
    assertEquals("s", received(link));
  }

  @Test
  public void symbolAppendJoinsTheNames() throws Throwable {
    // readResolve gives the interned symbol for each name, so assertSame can show that
    // symbolAppend returns the interned thumb$Dragged, not just an equal one.
    Object[] names = {new SimpleSymbol("thumb").readResolve(), new SimpleSymbol("$Dragged").readResolve()};
    assertSame(Screen1.THUMB_DRAGGED_SYMBOL, Screen1.symbolAppend(names));
  }

  private Socket connect() throws Exception {
    tap("Conectar");
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    Socket link = car.accept();
    link.setSoTimeout(5000);
    return link;
  }

  /** What the car got, read to the end once the user has disconnected. */
  private String received(Socket link) throws Exception {
    // Disconnecting first closes the car's stream, so readAllBytes below ends instead of waiting.
    tap("Desconectar");
    try (InputStream in = link.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private void tap(String text) {
    List<View> matches = new ArrayList<>();
    find(screen.findViewById(android.R.id.content), text, matches);
    // The last match in tree order is taken; after a live-mode rerun, that is the newer duplicate.
    matches.get(matches.size() - 1).performClick();
  }

  private static void find(View view, String text, List<View> matches) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      matches.add(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      find(((ViewGroup) view).getChildAt(i), text, matches);
    }
  }

  private FrameLayout canvas() {
    return (FrameLayout) ((ViewGroup) column().getChildAt(3)).getChildAt(0);
  }

  /** A finger at (x, y) on the canvas, given to the window as Android gives it. */
  private void touch(int action, float x, float y) {
    int[] at = new int[2];
    canvas().getLocationInWindow(at);
    long now = SystemClock.uptimeMillis();
    // Sent to the decor view in window coordinates, the event passes through the ScrollView as a
    // real touch would, so Canvas's request that the scroller not intercept is exercised.
    screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0));
  }

  private void assertThumbAt(float x, float y) {
    View thumb = canvas().getChildAt(0);
    assertEquals(x, thumb.getX(), 0);
    assertEquals(y, thumb.getY(), 0);
  }

  private void tick() {
    // Advancing the looper's clock by a second runs the Clock's Timer once, as it is posted 1000
    // ms ahead.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private String distance() {
    return ((TextView) ((ViewGroup) column().getChildAt(4)).getChildAt(0)).getText().toString();
  }

  private ViewGroup column() {
    ViewGroup scroller = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    return (ViewGroup) scroller.getChildAt(0);
  }
}
