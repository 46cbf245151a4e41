/*
 * Turns a call on one of Screen1's ModuleMethods into a direct Java call. Kawa hands applyN the
 * method and its arguments as an array, and the method's selector picks a case. The case casts the
 * arguments to the parameter types of the Screen1 member it names. Procedures run for their effect
 * give back Values.empty, Kawa's empty result, and tests come back boxed as Boolean.TRUE or
 * Boolean.FALSE. Cases that call instance members need $main set to the screen first; those that
 * read the static property lists do not.
 */
package valvadex.ai_jehielmartinez.Bluecar;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Screen1's procedures: each ModuleMethod that Screen1's constructor makes runs, by
 * its selector, the Screen1 code it names.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * Read afresh at each call; while it is null, every case that calls an instance member throws
   * NullPointerException.
   */
  Screen1 $main;

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 3:
        $main.androidLogForm(args[0]);
        return Values.empty;
      case 4:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 5:
        // Selector 5 serves both arities: one argument calls the one-parameter lookup, and two
        // pass args[1] on to the two-parameter overload.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 7:
        return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 8:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 9:
        $main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 10:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 11:
        $main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 12:
        $main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 13:
        $main.sendError(args[0]);
        return Values.empty;
      case 14:
        $main.processException(args[0]);
        return Values.empty;
      case 15:
        // The four arguments must already be a Component, two Strings and an Object array;
        // anything else ends in ClassCastException before the screen is reached.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        return $main.lookupHandler(args[0], args[1]);
      case 17:
        return Screen1.nullValue();
      case 18:
        $main.$define();
        return Values.empty;
      case 19:
        return Screen1.formProperties();
      case 20:
        return Screen1.ha2Properties();
      case 21:
        return Screen1.ha2InitProperties();
      case 22:
        return Screen1.listPickerProperties();
      case 23:
        return Screen1.listPickerInitProperties();
      case 24:
        return $main.ListPicker1$BeforePicking();
      case 25:
        return $main.ListPicker1$AfterPicking();
      case 26:
        return Screen1.image1Properties();
      case 27:
        return Screen1.image1InitProperties();
      case 28:
        return Screen1.desconectarProperties();
      case 29:
        return Screen1.desconectarInitProperties();
      case 30:
        return $main.desconectar$Click();
      case 31:
        return Screen1.label4Properties();
      case 32:
        return Screen1.label4InitProperties();
      case 33:
        return Screen1.canvas1Properties();
      case 34:
        return Screen1.canvas1InitProperties();
      case 35:
        return Screen1.thumbProperties();
      case 36:
        return Screen1.thumbInitProperties();
      case 37:
        // The six values arrive in the order Canvas sends them: start x, start y, previous x,
        // previous y, current x, current y.
        return $main.thumb$Dragged(args[0], args[1], args[2], args[3], args[4], args[5]);
      case 38:
        return $main.thumb$TouchUp(args[0], args[1]);
      case 39:
        return $main.thumb$EdgeReached(args[0]);
      case 40:
        return Screen1.distanciaProperties();
      case 41:
        return Screen1.distanciaInitProperties();
      case 42:
        return Screen1.cmProperties();
      case 43:
        return Screen1.cmInitProperties();
      case 44:
        return Screen1.label5Properties();
      case 45:
        return Screen1.label5InitProperties();
      case 46:
        return Screen1.button2Properties();
      case 47:
        return Screen1.button2InitProperties();
      case 48:
        return $main.Button2$Click();
      case 49:
        return Screen1.label1Properties();
      case 50:
        return Screen1.label1InitProperties();
      case 51:
        return $main.Clock1$Timer();
      default:
        // Reached for any selector no case lists, 1, 2 and 6 among them.
        throw new IllegalArgumentException("no procedure " + method.selector + " in Screen1$frame");
    }
  }
}
