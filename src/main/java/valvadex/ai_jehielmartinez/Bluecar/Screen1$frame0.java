/*
 * Keeps the finger's point from one thumb$Dragged call in $currentX and $currentY, so that two
 * argument-less Kawa procedures can test it afterwards: selector 1 asks whether x equals
 * Screen1.HUNDRED_VALUE and selector 2 the same of y, each through the YAIL = primitive with its
 * type list.
 */
package valvadex.ai_jehielmartinez.Bluecar;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

/**
 * The frame of one thumb$Dragged call: the finger's current point and the two conditions that
 * together say it is at the joystick's centre.
 */
public class Screen1$frame0 extends ModuleBody {
  Object $currentX;
  Object $currentY;
  final ModuleMethod lambda$Fn17 = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod lambda$Fn18 = new ModuleMethod(this, 2, null, 0);

  /**
   * Reads the field at call time, so it tests the point stored last, not the one at creation.
   */
  Object lambda17() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($currentX, Screen1.HUNDRED_VALUE), Screen1.CURRENT_X_EQUALS_HUNDRED_TYPE, "=");
  }

  Object lambda18() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($currentY, Screen1.HUNDRED_VALUE), Screen1.CURRENT_Y_EQUALS_HUNDRED_TYPE, "=");
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return lambda17();
      case 2:
        return lambda18();
      default:
        throw new IllegalArgumentException("no procedure " + method.selector + " in Screen1$frame0");
    }
  }
}
