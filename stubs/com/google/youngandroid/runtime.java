// Stand-in for the blocks runtime module com.google.youngandroid.runtime, which no registry serves:
// the members Screen1 calls, reaching the components by name through Kawa's Invoke and coercing
// values between blocks values and the components' Java types.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.NumberCompare;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure2;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.Numeric;
import java.util.List;

import kawa.lib.numbers;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** The blocks' "=": numbers, and texts that read as numbers, by value; anything else by equal?. */
  public static final Procedure yail$Mnequal$Qu = new Procedure2("=") {
    @Override
    public Object apply2(Object a, Object b) throws Throwable {
      Object x = asNumber(a);
      Object y = asNumber(b);
      boolean equal = x instanceof Numeric && y instanceof Numeric ? NumberCompare.$Eq(x, y) : Scheme.isEqual.apply2(a, b) != Boolean.FALSE;
      return equal ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  /** The module's body: its state is all in the static fields above. */
  @Override
  public void run() {}

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return Invoke.invoke.apply3(lookup(component), property, coerce(value, type));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(Invoke.invoke.apply2(lookup(component), property));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    Object[] values = coerceArgs(args, types);
    Object[] call = new Object[values.length + 2];
    call[0] = lookup(component);
    call[1] = method;
    System.arraycopy(values, 0, call, 2, values.length);
    return sanitizeComponentData(Invoke.invoke.applyN(call));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(args, types));
  }

  /** Calls the thunks in order while each gives true; the first false ends it as false. */
  public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
    Object result = Boolean.TRUE;
    for (Object thunk : thunks) {
      result = Scheme.applyToArgs.apply1(thunk);
      if (result == Boolean.FALSE) {
        return Boolean.FALSE;
      }
    }
    return result;
  }

  /** A Java value from a component as a blocks value. */
  public static Object sanitizeComponentData(Object value) {
    if (value instanceof Integer) {
      return IntNum.make((Integer) value);
    }
    if (value instanceof Float || value instanceof Double) {
      return DFloNum.make(((Number) value).doubleValue());
    }
    // A Java list becomes a plain LList here, whereas the blocks runtime turns collections from
    // components into YailList values.
    if (value instanceof List && !(value instanceof LList)) {
      return LList.makeList(((List<?>) value).stream().map(runtime::sanitizeComponentData).toList());
    }
    return value;
  }

  /** Live mode: the component is made in its container at once and its properties are set. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookup(containerName));
    SlotSet.setField.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    Invoke.invoke.apply4($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /** The component bound to that name in the current form's environment; the form's own name gives the form. */
  private static Object lookup(Object componentName) throws Throwable {
    if (componentName == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    return Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", componentName);
  }

  private static Object[] coerceArgs(Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], ((LList) types).get(i));
    }
    return values;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        Object number = asNumber(value);
        if (number instanceof Numeric) {
          return number;
        }
        break;
      case "text":
        return String.valueOf(value);
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "list":
        Object list = sanitizeComponentData(value);
        if (list instanceof LList) {
          return list;
        }
        break;
      // Any other type, including component, passes the value through unchanged; the blocks
      // runtime instead resolves a component given by name to the component itself.
      default:
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type + ".", "Coercion Failure");
  }

  private static Object asNumber(Object value) {
    return value instanceof CharSequence ? numbers.string$To$Number((CharSequence) value) : value;
  }
}
