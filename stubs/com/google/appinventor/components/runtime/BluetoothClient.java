// Stand-in for the component runtime's BluetoothClient, the phone's Bluetooth serial link, which
// no registry serves and no machine here has: the paired devices come from the setting
// bluetooth.paired ("host:port name" entries, comma-separated), and a link is a TCP connection to
// that host and port, where a listener stands in for the car. The link is let go when the screen
// is destroyed.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class BluetoothClient implements Component {
  private Socket socket;

  public BluetoothClient(ComponentContainer container) {
    ((Form) container).releaseAtDestroy(this::Disconnect);
  }

  /** The paired devices as "address name" texts. */
  public List<String> AddressesAndNames() {
    return Arrays.stream(System.getProperty("bluetooth.paired", "").split(",")).map(String::trim).filter(entry -> !entry.isEmpty()).toList();
  }

  /** Drops any earlier link, then connects to the address before the first space; false if nothing listens. */
  public boolean Connect(String address) {
    String hostAndPort = address.split(" ", 2)[0];
    int colon = hostAndPort.lastIndexOf(':');
    try {
      Disconnect();
      socket = new Socket(hostAndPort.substring(0, colon), Integer.parseInt(hostAndPort.substring(colon + 1)));
      return true;
    } catch (IOException refused) {
      return false;
    }
  }

  public void Disconnect() throws IOException {
    if (socket != null) {
      socket.close();
      socket = null;
    }
  }

  public boolean IsConnected() {
    return socket != null;
  }

  public void SendText(String text) throws IOException {
    link().getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
  }

  public int BytesAvailableToReceive() throws IOException {
    return link().getInputStream().available();
  }

  public String ReceiveText(int numberOfBytes) throws IOException {
    // A negative count throws here; App Inventor's BluetoothClient reads up to the delimiter byte
    // instead.
    return new String(link().getInputStream().readNBytes(numberOfBytes), StandardCharsets.UTF_8);
  }

  private Socket link() {
    if (socket == null) {
      // Here every call without a link throws; App Inventor's BluetoothClient instead reports the
      // error through the screen's ErrorOccurred event and returns.
      throw new YailRuntimeError("Not connected to a Bluetooth device.", "Bluetooth Error");
    }
    return socket;
  }
}
