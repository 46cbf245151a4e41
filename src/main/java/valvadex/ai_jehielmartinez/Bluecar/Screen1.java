/*
 * Builds one screen that sends one-letter text commands over a Bluetooth client. The commands come
 * from a draggable joystick sprite, two buttons and a list picker, and a timer shows text read
 * back from the link in a label. Startup has two phases. run(CallContext) either applies
 * properties and registers components and events at once when the runtime reports a REPL, or
 * queues component descriptors, handler bindings, event names and property promises in four lists
 * and the form environment. $define then drains those lists in order, building each component by
 * reflection, running its init thunk and initializing it. At run time dispatchEvent maps a
 * component and event name to the handler bound under "Component$Event" and applies it, and every
 * handler reaches components only through the runtime by symbol.
 */
package valvadex.ai_jehielmartinez.Bluecar;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.kawa.mstrings;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
  /**
   * Set to null at the start of run and to this in $define only after run returns, so it stays
   * null while components are being queued; code that reads it must run after $define has passed
   * that point.
   */
  public static Screen1 thisScreen;
  /**
   * These thunk fields are static but assigned in the constructor, so they are null until a
   * Screen1 is built and each new instance replaces them; run must therefore never execute before
   * construction.
   */
  static ModuleMethod nullValueThunk;
  /**
   * Wrapped in a Promise in non-REPL mode and forced by $define, after global variables are
   * created and before any component exists.
   */
  static ModuleMethod formPropertiesThunk;
  /**
   * Each component has a pair of thunks: the Repl one goes to addComponentWithinRepl, the other
   * becomes the fourth element of the descriptor that $define runs in its second loop.
   */
  static ModuleMethod ha2ReplInitThunk;
  static ModuleMethod ha2InitThunk;
  static ModuleMethod listPickerReplInitThunk;
  static ModuleMethod listPickerInitThunk;
  static ModuleMethod image1ReplInitThunk;
  static ModuleMethod image1InitThunk;
  static ModuleMethod desconectarReplInitThunk;
  static ModuleMethod desconectarInitThunk;
  static ModuleMethod label4ReplInitThunk;
  static ModuleMethod label4InitThunk;
  static ModuleMethod canvas1ReplInitThunk;
  static ModuleMethod canvas1InitThunk;
  static ModuleMethod thumbReplInitThunk;
  static ModuleMethod thumbInitThunk;
  static ModuleMethod distanciaReplInitThunk;
  static ModuleMethod distanciaInitThunk;
  static ModuleMethod cmReplInitThunk;
  static ModuleMethod cmInitThunk;
  static ModuleMethod label5ReplInitThunk;
  static ModuleMethod label5InitThunk;
  static ModuleMethod button2ReplInitThunk;
  static ModuleMethod button2InitThunk;
  static ModuleMethod label1ReplInitThunk;
  static ModuleMethod label1InitThunk;
  /**
   * Element type for the two operands of each "=" comparison in thumb$EdgeReached; every type list
   * below pairs one entry with one argument of the call it describes.
   */
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
  static final SimpleSymbol SEND_ERROR_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
  static final SimpleSymbol TIMER_EVENT;
  static final SimpleSymbol CLOCK1_TIMER_SYMBOL;
  static final SimpleSymbol NUMBER_TYPE;
  /**
   * One-element type list declaring ReceiveText's single argument, the byte count, as a number.
   */
  static final PairWithPosition CLOCK1_TIMER_NUMBER_TYPE;
  static final SimpleSymbol BYTES_AVAILABLE_METHOD;
  static final SimpleSymbol RECEIVE_TEXT_METHOD;
  static final SimpleSymbol IS_CONNECTED_PROPERTY;
  /**
   * Each component class name is held twice with the same text: the DESC copy goes into queued
   * descriptors, the REPL copy goes to addComponentWithinRepl.
   */
  static final FString CLASS_CLOCK_DESC;
  static final SimpleSymbol CLOCK1_NAME;
  static final FString CLASS_CLOCK_REPL;
  static final FString CLASS_BLUETOOTH_CLIENT_DESC;
  static final FString CLASS_BLUETOOTH_CLIENT_REPL;
  static final FString CLASS_LABEL_DESC_LABEL1;
  /**
   * Colour values are passed unchanged as number properties; several are built from a two-word int
   * array instead of a single int, and that form has to stay so the value is not altered.
   */
  static final IntNum LABEL1_TEXT_COLOR;
  static final SimpleSymbol LABEL1_NAME;
  static final FString CLASS_LABEL_REPL_LABEL1;
  static final SimpleSymbol BUTTON2_CLICK_SYMBOL;
  static final SimpleSymbol TEXT_TYPE;
  static final PairWithPosition BUTTON2_CLICK_TEXT_TYPE;
  static final FString CLASS_BUTTON_DESC_BUTTON2;
  static final IntNum BUTTON2_TEXT_COLOR;
  static final IntNum BUTTON2_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON2_NAME;
  static final FString CLASS_BUTTON_REPL_BUTTON2;
  static final FString CLASS_LABEL_DESC_LABEL5;
  static final IntNum LABEL5_TEXT_COLOR;
  static final SimpleSymbol LABEL5_NAME;
  static final FString CLASS_LABEL_REPL_LABEL5;
  static final FString CLASS_LABEL_DESC_CM;
  static final IntNum CM_TEXT_COLOR;
  static final SimpleSymbol CM_NAME;
  static final FString CLASS_LABEL_REPL_CM;
  static final FString CLASS_LABEL_DESC_DISTANCIA;
  static final IntNum DISTANCIA_TEXT_COLOR;
  static final SimpleSymbol TEXT_COLOR_PROPERTY;
  static final SimpleSymbol TEXT_ALIGNMENT_PROPERTY;
  static final SimpleSymbol FONT_TYPEFACE_PROPERTY;
  static final IntNum TWENTY_VALUE;
  static final SimpleSymbol FONT_BOLD_PROPERTY;
  static final SimpleSymbol DISTANCIA_NAME;
  static final FString CLASS_LABEL_REPL_DISTANCIA;
  static final FString CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA4;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT4_NAME;
  static final FString CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA4;
  static final SimpleSymbol EDGE_REACHED_EVENT;
  static final SimpleSymbol THUMB_EDGE_REACHED_SYMBOL;
  /**
   * The SEND_*_TYPE lists each hold one "text" entry for SendText's single string argument; the
   * EDGE_EQUALS_* lists hold two "any" entries for the edge and the constant it is compared with.
   */
  static final PairWithPosition SEND_R_TYPE;
  static final PairWithPosition EDGE_EQUALS_NEG_THREE_TYPE;
  static final IntNum NEG_THREE_VALUE;
  static final PairWithPosition SEND_L_TYPE;
  static final PairWithPosition EDGE_EQUALS_THREE_TYPE;
  static final PairWithPosition SEND_B_TYPE;
  static final PairWithPosition EDGE_EQUALS_NEG_ONE_TYPE;
  static final IntNum NEG_ONE_VALUE;
  static final PairWithPosition SEND_F_TYPE;
  static final PairWithPosition EDGE_EQUALS_ONE_TYPE;
  static final SimpleSymbol TOUCH_UP_EVENT;
  static final SimpleSymbol THUMB_TOUCH_UP_SYMBOL;
  /**
   * Two "number" entries, one for each of the x and y arguments of MoveTo in thumb$TouchUp.
   */
  static final PairWithPosition MOVE_TO_TOUCH_UP_TYPE;
  static final PairWithPosition SEND_TEXT_TOUCH_UP_TYPE;
  static final SimpleSymbol DRAGGED_EVENT;
  static final SimpleSymbol THUMB_DRAGGED_SYMBOL;
  static final PairWithPosition SEND_TEXT_DRAGGED_TYPE;
  static final SimpleSymbol SEND_TEXT_METHOD;
  static final PairWithPosition CURRENT_Y_EQUALS_HUNDRED_TYPE;
  static final PairWithPosition CURRENT_X_EQUALS_HUNDRED_TYPE;
  /**
   * Describes the two MoveTo arguments in thumb$Dragged, while the two *_SUBTRACT_TYPE lists below
   * describe the two operands of each "-" that produces them.
   */
  static final PairWithPosition MOVE_TO_ARGS_TYPE;
  static final PairWithPosition MOVE_TO_Y_SUBTRACT_TYPE;
  static final PairWithPosition MOVE_TO_X_SUBTRACT_TYPE;
  static final SimpleSymbol MOVE_TO_METHOD;
  static final FString CLASS_IMAGE_SPRITE_DESC;
  static final SimpleSymbol Y_PROPERTY;
  static final IntNum FIFTY_VALUE;
  static final SimpleSymbol X_PROPERTY;
  static final SimpleSymbol THUMB_NAME;
  static final FString CLASS_IMAGE_SPRITE_REPL;
  static final FString CLASS_CANVAS_DESC;
  static final IntNum TWO_HUNDRED_VALUE;
  static final IntNum CANVAS_BACKGROUND_COLOR;
  static final SimpleSymbol CANVAS1_NAME;
  static final FString CLASS_CANVAS_REPL;
  static final FString CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA3;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3_NAME;
  static final FString CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA3;
  static final FString CLASS_LABEL_DESC_LABEL4;
  static final SimpleSymbol LABEL4_NAME;
  static final FString CLASS_LABEL_REPL_LABEL4;
  static final FString CLASS_LABEL_DESC_LABEL2;
  static final SimpleSymbol LABEL2_NAME;
  static final FString CLASS_LABEL_REPL_LABEL2;
  static final SimpleSymbol CLICK_EVENT;
  static final SimpleSymbol DESCONECTAR_CLICK_SYMBOL;
  static final SimpleSymbol DISCONNECT_METHOD;
  static final FString CLASS_BUTTON_DESC_DESCONECTAR;
  static final IntNum DESCONECTAR_BACKGROUND_COLOR;
  static final SimpleSymbol DESCONECTAR_NAME;
  static final FString CLASS_BUTTON_REPL_DESCONECTAR;
  static final FString CLASS_IMAGE_DESC;
  static final IntNum FORTY_VALUE;
  static final SimpleSymbol PICTURE_PROPERTY;
  static final SimpleSymbol IMAGE1_NAME;
  static final FString CLASS_IMAGE_REPL;
  static final SimpleSymbol AFTER_PICKING_EVENT;
  static final SimpleSymbol LIST_PICKER1_AFTER_PICKING_SYMBOL;
  static final PairWithPosition CONNECT_TEXT_TYPE;
  static final SimpleSymbol CONNECT_METHOD;
  static final SimpleSymbol SELECTION_PROPERTY;
  static final SimpleSymbol BEFORE_PICKING_EVENT;
  static final SimpleSymbol LIST_PICKER1_BEFORE_PICKING_SYMBOL;
  static final SimpleSymbol LIST_TYPE;
  static final SimpleSymbol ADDRESSES_AND_NAMES_PROPERTY;
  static final SimpleSymbol BLUETOOTH_CLIENT1_NAME;
  static final SimpleSymbol ELEMENTS_PROPERTY;
  static final FString CLASS_LIST_PICKER_DESC;
  static final IntNum HUNDRED_VALUE;
  static final SimpleSymbol TEXT_PROPERTY;
  static final IntNum ONE_VALUE;
  static final SimpleSymbol SHAPE_PROPERTY;
  static final IntNum TWELVE_VALUE;
  static final SimpleSymbol FONT_SIZE_PROPERTY;
  static final SimpleSymbol FONT_ITALIC_PROPERTY;
  static final IntNum LIST_PICKER_BACKGROUND_COLOR;
  static final SimpleSymbol LIST_PICKER1_NAME;
  static final FString CLASS_LIST_PICKER_REPL;
  static final FString CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA2;
  static final SimpleSymbol HEIGHT_PROPERTY;
  static final IntNum NEG_TWO_VALUE;
  static final SimpleSymbol WIDTH_PROPERTY;
  static final IntNum TWO_VALUE;
  static final SimpleSymbol ALIGN_VERTICAL_PROPERTY;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_NAME;
  static final FString CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA2;
  static final SimpleSymbol TITLE_PROPERTY;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SCROLLABLE_PROPERTY;
  static final SimpleSymbol SCREEN_ORIENTATION_PROPERTY;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION_PROPERTY;
  static final SimpleSymbol ICON_PROPERTY;
  static final SimpleSymbol CLOSE_SCREEN_ANIMATION_PROPERTY;
  static final SimpleSymbol BACKGROUND_IMAGE_PROPERTY;
  static final IntNum SCREEN_BACKGROUND_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR_PROPERTY;
  static final IntNum THREE_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL_PROPERTY;
  static final SimpleSymbol ABOUT_SCREEN_PROPERTY;
  static final SimpleSymbol NULL_VALUE_SYMBOL;
  static final SimpleSymbol GET_MESSAGE_SYMBOL;
  static final SimpleSymbol SCREEN1_NAME;
  /**
   * Set to false at the start of run; nothing else in this class changes it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay public and keep exactly the component's symbol name ("thumb", "cm",
   * "desconectar"), because $define writes them with SlotSet and reads them with SlotGet by that
   * name; renaming a field without its symbol breaks creation.
   */
  public BluetoothClient BluetoothClient1;
  public Button Button2;
  public Canvas Canvas1;
  public Clock Clock1;
  public Label Distancia;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public Image Image1;
  public Label Label1;
  public Label Label2;
  public Label Label4;
  public Label Label5;
  public ListPicker ListPicker1;
  public Label cm;
  /**
   * Each entry is a four-element list (container symbol, class name, component symbol, init thunk
   * or false), newest first because addToComponents conses onto the front.
   */
  public LList components$Mnto$Mncreate;
  public Button desconectar;
  /**
   * Newest first, like the other queues; $define walks it without reversing, so registration order
   * is the reverse of queue order.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Holds Promises, newest first; $define reverses the list and forces each one, so they run in
   * the order they were queued.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to values: handler names such as Button2$Click to their ModuleMethods, Screen1 to
   * this form, and each component name to its object once $define creates it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Entries are two-element lists (variable symbol, value thunk); $define evaluates each thunk and
   * stores the result in global$Mnvar$Mnenvironment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public ImageSprite thumb;
  /**
   * These final fields wrap the Java methods of this class as Kawa procedures so runtime code can
   * call them by name; all are created in the constructor.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handler procedures bound in the form environment under symbols of the form Component$Event,
   * the same form lookupHandler rebuilds when an event arrives.
   */
  public final ModuleMethod ListPicker1$BeforePicking;
  public final ModuleMethod ListPicker1$AfterPicking;
  public final ModuleMethod desconectar$Click;
  public final ModuleMethod thumb$Dragged;
  public final ModuleMethod thumb$TouchUp;
  public final ModuleMethod thumb$EdgeReached;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Clock1$Timer;

  static {
    try {
      // readResolve returns the interned instance for the name, so these symbols are the same
      // objects as any other symbol with that name, which keeps identity checks and environment
      // lookups consistent.
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      TIMER_EVENT = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      CLOCK1_TIMER_SYMBOL = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // A one-element list whose car is NUMBER_TYPE; the string and the number after it only
      // record a source position and play no part in type coercion.
      CLOCK1_TIMER_NUMBER_TYPE = PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          966931);
      BYTES_AVAILABLE_METHOD = (SimpleSymbol) new SimpleSymbol("BytesAvailableToReceive").readResolve();
      RECEIVE_TEXT_METHOD = (SimpleSymbol) new SimpleSymbol("ReceiveText").readResolve();
      IS_CONNECTED_PROPERTY = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      CLASS_CLOCK_DESC = new FString("com.google.appinventor.components.runtime.Clock");
      CLOCK1_NAME = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      CLASS_CLOCK_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      CLASS_BLUETOOTH_CLIENT_DESC = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      CLASS_BLUETOOTH_CLIENT_REPL = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      CLASS_LABEL_DESC_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
      // The resulting IntNum is handed to setAndCoerceProperty$Ex as a plain number, so whatever
      // value the two words form is what the Label receives.
      LABEL1_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
      LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      CLASS_LABEL_REPL_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
      BUTTON2_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      BUTTON2_CLICK_TEXT_TYPE = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          839762);
      CLASS_BUTTON_DESC_BUTTON2 = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
      BUTTON2_BACKGROUND_COLOR = IntNum.make(new int[]{-65536, 0});
      BUTTON2_NAME = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      CLASS_BUTTON_REPL_BUTTON2 = new FString("com.google.appinventor.components.runtime.Button");
      CLASS_LABEL_DESC_LABEL5 = new FString("com.google.appinventor.components.runtime.Label");
      // The same constructor takes a plain int here; this value is shared by Label5's text colour,
      // the canvas background and the screen background.
      LABEL5_TEXT_COLOR = IntNum.make(16777215);
      LABEL5_NAME = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      CLASS_LABEL_REPL_LABEL5 = new FString("com.google.appinventor.components.runtime.Label");
      CLASS_LABEL_DESC_CM = new FString("com.google.appinventor.components.runtime.Label");
      CM_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
      CM_NAME = (SimpleSymbol) new SimpleSymbol("cm").readResolve();
      CLASS_LABEL_REPL_CM = new FString("com.google.appinventor.components.runtime.Label");
      CLASS_LABEL_DESC_DISTANCIA = new FString("com.google.appinventor.components.runtime.Label");
      DISTANCIA_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
      TEXT_COLOR_PROPERTY = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      TEXT_ALIGNMENT_PROPERTY = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      FONT_TYPEFACE_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      // Used as font size 20 for Distancia, cm and Button2.
      TWENTY_VALUE = IntNum.make(20);
      FONT_BOLD_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      DISTANCIA_NAME = (SimpleSymbol) new SimpleSymbol("Distancia").readResolve();
      CLASS_LABEL_REPL_DISTANCIA = new FString("com.google.appinventor.components.runtime.Label");
      CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT4_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
      CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      EDGE_REACHED_EVENT = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
      THUMB_EDGE_REACHED_SYMBOL = (SimpleSymbol) new SimpleSymbol("thumb$EdgeReached").readResolve();
      SEND_R_TYPE = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557868);
      EDGE_EQUALS_NEG_THREE_TYPE = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557772),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557767);
      // The four edge constants 1, -1, 3 and -3 are the only edge values thumb$EdgeReached reacts
      // to.
      NEG_THREE_VALUE = IntNum.make(-3);
      SEND_L_TYPE = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557674);
      EDGE_EQUALS_THREE_TYPE = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557578),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557573);
      SEND_B_TYPE = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557481);
      EDGE_EQUALS_NEG_ONE_TYPE = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557385),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557380);
      NEG_ONE_VALUE = IntNum.make(-1);
      SEND_F_TYPE = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557287);
      EDGE_EQUALS_ONE_TYPE = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557191),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          557186);
      TOUCH_UP_EVENT = (SimpleSymbol) new SimpleSymbol("TouchUp").readResolve();
      THUMB_TOUCH_UP_SYMBOL = (SimpleSymbol) new SimpleSymbol("thumb$TouchUp").readResolve();
      MOVE_TO_TOUCH_UP_TYPE = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          549028),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          549020);
      SEND_TEXT_TOUCH_UP_TYPE = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          548946);
      DRAGGED_EVENT = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
      THUMB_DRAGGED_SYMBOL = (SimpleSymbol) new SimpleSymbol("thumb$Dragged").readResolve();
      SEND_TEXT_DRAGGED_TYPE = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          541246);
      SEND_TEXT_METHOD = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
      CURRENT_Y_EQUALS_HUNDRED_TYPE = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          541149),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          541144);
      CURRENT_X_EQUALS_HUNDRED_TYPE = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          541050),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          541045);
      MOVE_TO_ARGS_TYPE = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          540936),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          540928);
      MOVE_TO_Y_SUBTRACT_TYPE = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          540913),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          540905);
      MOVE_TO_X_SUBTRACT_TYPE = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          540817),
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          540809);
      MOVE_TO_METHOD = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
      CLASS_IMAGE_SPRITE_DESC = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Y_PROPERTY = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      // Fifty is both the thumb's start position on each axis and the offset subtracted while
      // dragging; with a 100-wide sprite on a 200-wide canvas it puts the sprite's centre at 100.
      FIFTY_VALUE = IntNum.make(50);
      X_PROPERTY = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      THUMB_NAME = (SimpleSymbol) new SimpleSymbol("thumb").readResolve();
      CLASS_IMAGE_SPRITE_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
      CLASS_CANVAS_DESC = new FString("com.google.appinventor.components.runtime.Canvas");
      // Canvas width and height; changing this without changing FIFTY_VALUE and the thumb size
      // moves the joystick's rest position off centre.
      TWO_HUNDRED_VALUE = IntNum.make(200);
      CANVAS_BACKGROUND_COLOR = IntNum.make(16777215);
      CANVAS1_NAME = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      CLASS_CANVAS_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
      CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      CLASS_LABEL_DESC_LABEL4 = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4_NAME = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      CLASS_LABEL_REPL_LABEL4 = new FString("com.google.appinventor.components.runtime.Label");
      CLASS_LABEL_DESC_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_NAME = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      CLASS_LABEL_REPL_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
      CLICK_EVENT = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      DESCONECTAR_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("desconectar$Click").readResolve();
      DISCONNECT_METHOD = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
      CLASS_BUTTON_DESC_DESCONECTAR = new FString("com.google.appinventor.components.runtime.Button");
      DESCONECTAR_BACKGROUND_COLOR = IntNum.make(new int[]{-16711681, 0});
      DESCONECTAR_NAME = (SimpleSymbol) new SimpleSymbol("desconectar").readResolve();
      CLASS_BUTTON_REPL_DESCONECTAR = new FString("com.google.appinventor.components.runtime.Button");
      CLASS_IMAGE_DESC = new FString("com.google.appinventor.components.runtime.Image");
      FORTY_VALUE = IntNum.make(40);
      PICTURE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      IMAGE1_NAME = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      CLASS_IMAGE_REPL = new FString("com.google.appinventor.components.runtime.Image");
      AFTER_PICKING_EVENT = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      LIST_PICKER1_AFTER_PICKING_SYMBOL = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
      CONNECT_TEXT_TYPE = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1416893312888_0.06598293726620064-0/youngandroidproject/../src/valvadex/ai_anaruiz/Bluecar/Screen1.yail",
          225446);
      CONNECT_METHOD = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
      SELECTION_PROPERTY = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      BEFORE_PICKING_EVENT = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
      LIST_PICKER1_BEFORE_PICKING_SYMBOL = (SimpleSymbol) new SimpleSymbol("ListPicker1$BeforePicking").readResolve();
      LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      ADDRESSES_AND_NAMES_PROPERTY = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
      BLUETOOTH_CLIENT1_NAME = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      ELEMENTS_PROPERTY = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      CLASS_LIST_PICKER_DESC = new FString("com.google.appinventor.components.runtime.ListPicker");
      // Shared by the thumb's width and height, the widths of ListPicker1, desconectar and
      // Button2.
      HUNDRED_VALUE = IntNum.make(100);
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      ONE_VALUE = IntNum.make(1);
      SHAPE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      TWELVE_VALUE = IntNum.make(12);
      FONT_SIZE_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      FONT_ITALIC_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
      LIST_PICKER_BACKGROUND_COLOR = IntNum.make(new int[]{-16711681, 0});
      LIST_PICKER1_NAME = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
      CLASS_LIST_PICKER_REPL = new FString("com.google.appinventor.components.runtime.ListPicker");
      CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HEIGHT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      // Shared by HorizontalArrangement2's width and height and Label1's width and height.
      NEG_TWO_VALUE = IntNum.make(-2);
      WIDTH_PROPERTY = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      TWO_VALUE = IntNum.make(2);
      ALIGN_VERTICAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      HORIZONTAL_ARRANGEMENT2_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SCROLLABLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SCREEN_ORIENTATION_PROPERTY = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      OPEN_SCREEN_ANIMATION_PROPERTY = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      ICON_PROPERTY = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      CLOSE_SCREEN_ANIMATION_PROPERTY = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      BACKGROUND_IMAGE_PROPERTY = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      SCREEN_BACKGROUND_COLOR = IntNum.make(16777215);
      BACKGROUND_COLOR_PROPERTY = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      THREE_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      ABOUT_SCREEN_PROPERTY = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      // Name of the global variable $define always adds, bound to the result of nullValue.
      NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      // A failure here turns into a class initialization error, thrown unchecked through rethrow.
      throw rethrow(thrown);
    }
  }

  /**
   * Either path depends on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, read afresh before every step, so
   * all steps take the same branch only while that flag does not change during the call.
   */
  public final void run(CallContext ctx) throws Throwable {
    // Values written here in the REPL branch reach the caller's consumer; when entered through
    // run() that consumer is VoidConsumer, so they are dropped.
    Consumer result = ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen ("Screen1"). The global environment
    // becomes "Screen1-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME).toString());
    global$Mnvar$Mnenvironment = Environment.make(mstrings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars").toString());
    // Cleared so that event code cannot reach this screen through thisScreen until $define sets it
    // again.
    thisScreen = null;
    form$Mnname$Mnsymbol = SCREEN1_NAME;
    // Each queue is reset to empty so that running setup twice does not queue every component,
    // event and promise a second time.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL everything is applied at once; otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ABOUT_SCREEN_PROPERTY,
          "Aplicacion sin fines de lucro para propositos didacticos. Desarrollada por Ana Ruiz. Honduras 2014",
          TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL_PROPERTY, THREE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_COLOR_PROPERTY, SCREEN_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_IMAGE_PROPERTY, "images.jpg", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, CLOSE_SCREEN_ANIMATION_PROPERTY, "fade", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON_PROPERTY, "in-car-bluetooth-solutions-logo.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, OPEN_SCREEN_ANIMATION_PROPERTY, "zoom", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION_PROPERTY, "sensor", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCROLLABLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
      // Only the Title setter's return value is written to the consumer; the earlier setters'
      // results are discarded.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_PROPERTY, "Bluetooth Car", TEXT_TYPE), result);
    } else {
      // In this branch the screen properties are not applied now: the Promise is forced in
      // $define, after globals but before any component is created.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Each component field is set to null before its component is queued; in non-REPL mode it gets
    // its object only in $define's first creation loop.
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA2, HORIZONTAL_ARRANGEMENT2_NAME, ha2ReplInitThunk), result);
    } else {
      // The container is given as a symbol, not an object; $define resolves SCREEN1_NAME to this
      // through the binding it adds just before creating components.
      addToComponents(SCREEN1_NAME, CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA2, HORIZONTAL_ARRANGEMENT2_NAME, ha2InitThunk);
    }
    ListPicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ListPicker1's container is HorizontalArrangement2, so the arrangement must be queued
      // first; $define reverses the queue, keeping this order, and binds each container before its
      // children look it up.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, CLASS_LIST_PICKER_REPL, LIST_PICKER1_NAME, listPickerReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, CLASS_LIST_PICKER_DESC, LIST_PICKER1_NAME, listPickerInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The binding key ListPicker1$BeforePicking matches what makeFullEventName builds from
      // "ListPicker1" and "BeforePicking", which is how dispatchEvent finds the handler.
      runtime.addToCurrentFormEnvironment(LIST_PICKER1_BEFORE_PICKING_SYMBOL, ListPicker1$BeforePicking);
    } else {
      addToFormEnvironment(LIST_PICKER1_BEFORE_PICKING_SYMBOL, ListPicker1$BeforePicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1", "BeforePicking");
    } else {
      // Only the names are queued here; registration with EventDispatcher happens in $define after
      // run returns.
      addToEvents(LIST_PICKER1_NAME, BEFORE_PICKING_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LIST_PICKER1_AFTER_PICKING_SYMBOL, ListPicker1$AfterPicking);
    } else {
      addToFormEnvironment(LIST_PICKER1_AFTER_PICKING_SYMBOL, ListPicker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1", "AfterPicking");
    } else {
      addToEvents(LIST_PICKER1_NAME, AFTER_PICKING_EVENT);
    }
    Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, CLASS_IMAGE_REPL, IMAGE1_NAME, image1ReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, CLASS_IMAGE_DESC, IMAGE1_NAME, image1InitThunk);
    }
    desconectar = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, CLASS_BUTTON_REPL_DESCONECTAR, DESCONECTAR_NAME, desconectarReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, CLASS_BUTTON_DESC_DESCONECTAR, DESCONECTAR_NAME, desconectarInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(DESCONECTAR_CLICK_SYMBOL, desconectar$Click);
    } else {
      addToFormEnvironment(DESCONECTAR_CLICK_SYMBOL, desconectar$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "desconectar", "Click");
    } else {
      addToEvents(DESCONECTAR_NAME, CLICK_EVENT);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label2 gets false instead of an init thunk, so $define creates and initializes it but runs
      // no property code for it; HorizontalArrangement3, HorizontalArrangement4, BluetoothClient1
      // and Clock1 are treated the same way.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_LABEL_REPL_LABEL2, LABEL2_NAME, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_LABEL_DESC_LABEL2, LABEL2_NAME, Boolean.FALSE);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_LABEL_REPL_LABEL4, LABEL4_NAME, label4ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_LABEL_DESC_LABEL4, LABEL4_NAME, label4InitThunk);
    }
    HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA3, HORIZONTAL_ARRANGEMENT3_NAME, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA3, HORIZONTAL_ARRANGEMENT3_NAME, Boolean.FALSE);
    }
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Canvas1 sits inside HorizontalArrangement3 and thumb inside Canvas1, so the queue order
      // arrangement, canvas, sprite must be kept for each container lookup in $define to find a
      // bound object.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_NAME, CLASS_CANVAS_REPL, CANVAS1_NAME, canvas1ReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3_NAME, CLASS_CANVAS_DESC, CANVAS1_NAME, canvas1InitThunk);
    }
    thumb = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_NAME, CLASS_IMAGE_SPRITE_REPL, THUMB_NAME, thumbReplInitThunk), result);
    } else {
      addToComponents(CANVAS1_NAME, CLASS_IMAGE_SPRITE_DESC, THUMB_NAME, thumbInitThunk);
    }
    // The thumb has three handlers: Dragged, TouchUp and EdgeReached. Each is both bound in the
    // form environment and queued for event registration, and dispatch needs both.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(THUMB_DRAGGED_SYMBOL, thumb$Dragged);
    } else {
      addToFormEnvironment(THUMB_DRAGGED_SYMBOL, thumb$Dragged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "thumb",
          "Dragged");
    } else {
      addToEvents(THUMB_NAME, DRAGGED_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(THUMB_TOUCH_UP_SYMBOL, thumb$TouchUp);
    } else {
      addToFormEnvironment(THUMB_TOUCH_UP_SYMBOL, thumb$TouchUp);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "thumb",
          "TouchUp");
    } else {
      addToEvents(THUMB_NAME, TOUCH_UP_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(THUMB_EDGE_REACHED_SYMBOL, thumb$EdgeReached);
    } else {
      addToFormEnvironment(THUMB_EDGE_REACHED_SYMBOL, thumb$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "thumb",
          "EdgeReached");
    } else {
      addToEvents(THUMB_NAME, EDGE_REACHED_EVENT);
    }
    HorizontalArrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_HORIZONTAL_ARRANGEMENT_REPL_HA4, HORIZONTAL_ARRANGEMENT4_NAME, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_HORIZONTAL_ARRANGEMENT_DESC_HA4, HORIZONTAL_ARRANGEMENT4_NAME, Boolean.FALSE);
    }
    Distancia = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_NAME, CLASS_LABEL_REPL_DISTANCIA, DISTANCIA_NAME, distanciaReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4_NAME, CLASS_LABEL_DESC_DISTANCIA, DISTANCIA_NAME, distanciaInitThunk);
    }
    cm = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_NAME, CLASS_LABEL_REPL_CM, CM_NAME, cmReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4_NAME, CLASS_LABEL_DESC_CM, CM_NAME, cmInitThunk);
    }
    Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_LABEL_REPL_LABEL5, LABEL5_NAME, label5ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_LABEL_DESC_LABEL5, LABEL5_NAME, label5InitThunk);
    }
    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_BUTTON_REPL_BUTTON2, BUTTON2_NAME, button2ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_BUTTON_DESC_BUTTON2, BUTTON2_NAME, button2InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_SYMBOL, Button2$Click);
    } else {
      addToFormEnvironment(BUTTON2_CLICK_SYMBOL, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
          "Click");
    } else {
      addToEvents(BUTTON2_NAME, CLICK_EVENT);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_LABEL_REPL_LABEL1, LABEL1_NAME, label1ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_LABEL_DESC_LABEL1, LABEL1_NAME, label1InitThunk);
    }
    BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The non-visible BluetoothClient1 and Clock1 are still queued with Screen1 as their
      // container, and $define passes that object to their constructors.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_BLUETOOTH_CLIENT_REPL, BLUETOOTH_CLIENT1_NAME, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_BLUETOOTH_CLIENT_DESC, BLUETOOTH_CLIENT1_NAME, Boolean.FALSE);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLASS_CLOCK_REPL, CLOCK1_NAME, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1_NAME, CLASS_CLOCK_DESC, CLOCK1_NAME, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_SYMBOL, Clock1$Timer);
    } else {
      addToFormEnvironment(CLOCK1_TIMER_SYMBOL, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
          "Timer");
    } else {
      addToEvents(CLOCK1_NAME, TIMER_EVENT);
    }
    // Called only after every component, handler and event has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * This must set the same values as the REPL branch in run(), or the two modes will start with
   * different screen settings.
   */
  static Object formProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ABOUT_SCREEN_PROPERTY, "Aplicacion sin fines de lucro para propositos didacticos. Desarrollada por Ana Ruiz. Honduras 2014", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL_PROPERTY, THREE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_COLOR_PROPERTY, SCREEN_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_IMAGE_PROPERTY, "images.jpg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, CLOSE_SCREEN_ANIMATION_PROPERTY, "fade", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON_PROPERTY, "in-car-bluetooth-solutions-logo.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, OPEN_SCREEN_ANIMATION_PROPERTY, "zoom", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION_PROPERTY, "sensor", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCROLLABLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    // The return value is the Title setter's result; when reached through a forced Promise it is
    // not used further by $define.
    return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_PROPERTY, "Bluetooth Car", TEXT_TYPE);
  }

  /**
   * The Width and Height values here and in ha2InitProperties are the same NEG_TWO_VALUE constant.
   */
  static Object ha2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_HORIZONTAL_PROPERTY, THREE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_VERTICAL_PROPERTY, TWO_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH_PROPERTY, NEG_TWO_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, HEIGHT_PROPERTY, NEG_TWO_VALUE, NUMBER_TYPE);
  }

  /**
   * Sets the same four values as ha2Properties; both must be edited together or the arrangement's
   * settings will differ between the two paths.
   */
  static Object ha2InitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_HORIZONTAL_PROPERTY, THREE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_VERTICAL_PROPERTY, TWO_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH_PROPERTY, NEG_TWO_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, HEIGHT_PROPERTY, NEG_TWO_VALUE, NUMBER_TYPE);
  }

  /**
   * Sets the picker's caption to "Conectar" and width to 100, the same width used for desconectar
   * and Button2.
   */
  static Object listPickerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, BACKGROUND_COLOR_PROPERTY, LIST_PICKER_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, FONT_ITALIC_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, FONT_SIZE_PROPERTY, TWELVE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, SHAPE_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, TEXT_PROPERTY, "Conectar", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, WIDTH_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
  }

  /**
   * Identical to listPickerProperties, value for value; keep them in step.
   */
  static Object listPickerInitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, BACKGROUND_COLOR_PROPERTY, LIST_PICKER_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, FONT_ITALIC_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, FONT_SIZE_PROPERTY, TWELVE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, SHAPE_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, TEXT_PROPERTY, "Conectar", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, WIDTH_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
  }

  /**
   * Runs before the picker opens, so the list shown is refreshed each time from BluetoothClient1's
   * AddressesAndNames, coerced to a list. setThisForm comes first in every handler so the runtime
   * resolves component symbols against this screen.
   */
  public Object ListPicker1$BeforePicking() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, ELEMENTS_PROPERTY, runtime.getProperty$1(BLUETOOTH_CLIENT1_NAME, ADDRESSES_AND_NAMES_PROPERTY), LIST_TYPE);
  }

  /**
   * Reads the chosen Selection, passes it as the single text argument to BluetoothClient1.Connect,
   * then writes Connect's return value back into Selection coerced to text. After this handler the
   * picker's Selection holds that result, not the chosen entry.
   */
  public Object ListPicker1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1_NAME, SELECTION_PROPERTY, runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, CONNECT_METHOD, LList.list1(runtime.getProperty$1(LIST_PICKER1_NAME, SELECTION_PROPERTY)), CONNECT_TEXT_TYPE), TEXT_TYPE);
  }

  static Object image1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROPERTY, "bluetooth-png.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, WIDTH_PROPERTY, FORTY_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, HEIGHT_PROPERTY, FORTY_VALUE, NUMBER_TYPE);
  }

  /**
   * Identical to image1Properties; the image is fixed at 40 by 40.
   */
  static Object image1InitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROPERTY, "bluetooth-png.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, WIDTH_PROPERTY, FORTY_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, HEIGHT_PROPERTY, FORTY_VALUE, NUMBER_TYPE);
  }

  /**
   * Same shape, italic, font size, width and background colour as the Conectar picker, with the
   * caption "Desconectar".
   */
  static Object desconectarProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, BACKGROUND_COLOR_PROPERTY, DESCONECTAR_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, FONT_ITALIC_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, FONT_SIZE_PROPERTY, TWELVE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, SHAPE_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, TEXT_PROPERTY, "Desconectar", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, WIDTH_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
  }

  static Object desconectarInitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, BACKGROUND_COLOR_PROPERTY, DESCONECTAR_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, FONT_ITALIC_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, FONT_SIZE_PROPERTY, TWELVE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, SHAPE_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, TEXT_PROPERTY, "Desconectar", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(DESCONECTAR_NAME, WIDTH_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
  }

  /**
   * Calls Disconnect with no arguments, so both the argument list and the type list are empty.
   */
  public Object desconectar$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, DISCONNECT_METHOD, LList.Empty, LList.Empty);
  }

  static Object label4Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL4_NAME, TEXT_PROPERTY, "    ", TEXT_TYPE);
  }

  /**
   * Label4's only property is its text, four spaces.
   */
  static Object label4InitProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL4_NAME, TEXT_PROPERTY, "    ", TEXT_TYPE);
  }

  /**
   * The 200×200 canvas size and the 100×100 thumb in thumbProperties together set the 50 offset
   * used in the drag and release handlers.
   */
  static Object canvas1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, BACKGROUND_COLOR_PROPERTY, CANVAS_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, BACKGROUND_IMAGE_PROPERTY, "joystick_background.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, WIDTH_PROPERTY, TWO_HUNDRED_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, HEIGHT_PROPERTY, TWO_HUNDRED_VALUE, NUMBER_TYPE);
  }

  /**
   * Identical to canvas1Properties; the size and background image here also set the joystick's
   * frame.
   */
  static Object canvas1InitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, BACKGROUND_COLOR_PROPERTY, CANVAS_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, BACKGROUND_IMAGE_PROPERTY, "joystick_background.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, WIDTH_PROPERTY, TWO_HUNDRED_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, HEIGHT_PROPERTY, TWO_HUNDRED_VALUE, NUMBER_TYPE);
  }

  /**
   * Places the 100 by 100 sprite at (50, 50) on the 200 by 200 canvas, so it spans 50..150 on each
   * axis with its centre at (100, 100); thumb$TouchUp returns it to the same point.
   */
  static Object thumbProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(THUMB_NAME, PICTURE_PROPERTY, "joystick_thumb.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(THUMB_NAME, X_PROPERTY, FIFTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(THUMB_NAME, Y_PROPERTY, FIFTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(THUMB_NAME, WIDTH_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(THUMB_NAME, HEIGHT_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
  }

  /**
   * Identical to thumbProperties; the start position here must match the (50, 50) that
   * thumb$TouchUp moves back to.
   */
  static Object thumbInitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(THUMB_NAME, PICTURE_PROPERTY, "joystick_thumb.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(THUMB_NAME, X_PROPERTY, FIFTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(THUMB_NAME, Y_PROPERTY, FIFTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(THUMB_NAME, WIDTH_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(THUMB_NAME, HEIGHT_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
  }

  /**
   * Receives six coordinates because the ModuleMethod was built with arity code 24582 (6 × 4096 +
   * 6, six to six arguments). Only currentX and currentY are used; the start and previous
   * coordinates are sanitized and their results discarded.
   */
  public Object thumb$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY) throws Throwable {
    Screen1$frame0 frame = new Screen1$frame0();
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    runtime.sanitizeComponentData(prevX);
    runtime.sanitizeComponentData(prevY);
    // currentX and currentY are kept in the frame, which also supplies the two conditions tested
    // before "s" is sent.
    frame.$currentX = runtime.sanitizeComponentData(currentX);
    frame.$currentY = runtime.sanitizeComponentData(currentY);
    runtime.setThisForm();
    // Moves the sprite so its centre follows the finger: with currentX 130 and currentY 80 the
    // runtime computes 130 - 50 and 80 - 50 and calls MoveTo(80, 30), so the 100-wide sprite spans
    // 80..180 by 30..130 around (130, 80).
    runtime.callComponentMethod(THUMB_NAME, MOVE_TO_METHOD, LList.list2(runtime.callYailPrimitive(AddOp.MINUS, LList.list2(frame.$currentX, FIFTY_VALUE), MOVE_TO_X_SUBTRACT_TYPE, "-"), runtime.callYailPrimitive(AddOp.MINUS, LList.list2(frame.$currentY, FIFTY_VALUE), MOVE_TO_Y_SUBTRACT_TYPE, "-")), MOVE_TO_ARGS_TYPE);
    // processAndDelayed$V receives the frame's two lambdas. When it returns anything other than
    // false, "s" is sent over BluetoothClient1; otherwise nothing is sent and the empty value is
    // returned.
    return runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn17, frame.lambda$Fn18}) != Boolean.FALSE ? runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_TEXT_METHOD, LList.list1("s"), SEND_TEXT_DRAGGED_TYPE) : Values.empty;
  }

  /**
   * The release point is sanitized but not used. Stop is sent first, then the sprite is moved back
   * to its rest position, so the command goes out even if the move fails.
   */
  public Object thumb$TouchUp(Object x, Object y) throws Throwable {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_TEXT_METHOD, LList.list1("s"), SEND_TEXT_TOUCH_UP_TYPE);
    // (50, 50) is the top-left position set in thumbProperties, which centres the sprite on the
    // canvas again.
    return runtime.callComponentMethod(THUMB_NAME, MOVE_TO_METHOD, LList.list2(FIFTY_VALUE, FIFTY_VALUE), MOVE_TO_TOUCH_UP_TYPE);
  }

  /**
   * Each edge value gets a separate test, and the constants differ, so at most one letter is sent
   * per event: 1 sends "f", -1 sends "b", 3 sends "l", -3 sends "r". Any other value, for example
   * 2, matches none and returns the empty value.
   */
  public Object thumb$EdgeReached(Object edge) throws Throwable {
    // The sanitized edge is kept and reused for all four comparisons, so sanitizeComponentData
    // runs once per event.
    Object sanitizedEdge = runtime.sanitizeComponentData(edge);
    runtime.setThisForm();

    // Comparison goes through the runtime's yail-equal? primitive, named "=" for error reports,
    // rather than Java equality on the boxed argument.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedEdge, ONE_VALUE), EDGE_EQUALS_ONE_TYPE, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_TEXT_METHOD, LList.list1("f"), SEND_F_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedEdge, NEG_ONE_VALUE), EDGE_EQUALS_NEG_ONE_TYPE, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_TEXT_METHOD, LList.list1("b"), SEND_B_TYPE);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedEdge, THREE_VALUE), EDGE_EQUALS_THREE_TYPE, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_TEXT_METHOD, LList.list1("l"), SEND_L_TYPE);
    }
    // The last test doubles as the return value: the SendText result when the edge is -3,
    // otherwise Values.empty.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedEdge, NEG_THREE_VALUE), EDGE_EQUALS_NEG_THREE_TYPE, "=") != Boolean.FALSE ? runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_TEXT_METHOD, LList.list1("r"), SEND_R_TYPE) : Values.empty;
  }

  /**
   * Distancia starts with the text "550 " until Clock1$Timer overwrites it with received data.
   */
  static Object distanciaProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, FONT_SIZE_PROPERTY, TWENTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, FONT_TYPEFACE_PROPERTY, TWO_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, TEXT_PROPERTY, "550 ", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, TEXT_ALIGNMENT_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, TEXT_COLOR_PROPERTY, DISTANCIA_TEXT_COLOR, NUMBER_TYPE);
  }

  /**
   * Identical to distanciaProperties, including the initial text.
   */
  static Object distanciaInitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, FONT_SIZE_PROPERTY, TWENTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, FONT_TYPEFACE_PROPERTY, TWO_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, TEXT_PROPERTY, "550 ", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, TEXT_ALIGNMENT_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, TEXT_COLOR_PROPERTY, DISTANCIA_TEXT_COLOR, NUMBER_TYPE);
  }

  /**
   * Label cm shows " cm" next to Distancia inside HorizontalArrangement4, in the same bold
   * 20-point style.
   */
  static Object cmProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CM_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(CM_NAME, FONT_SIZE_PROPERTY, TWENTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CM_NAME, TEXT_PROPERTY, " cm", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CM_NAME, TEXT_ALIGNMENT_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CM_NAME, TEXT_COLOR_PROPERTY, CM_TEXT_COLOR, NUMBER_TYPE);
  }

  static Object cmInitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CM_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(CM_NAME, FONT_SIZE_PROPERTY, TWENTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CM_NAME, TEXT_PROPERTY, " cm", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CM_NAME, TEXT_ALIGNMENT_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CM_NAME, TEXT_COLOR_PROPERTY, CM_TEXT_COLOR, NUMBER_TYPE);
  }

  /**
   * Label5's text is set to "Text for Label5"; nothing in this class changes it later.
   */
  static Object label5Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL5_NAME, TEXT_PROPERTY, "Text for Label5", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL5_NAME, TEXT_COLOR_PROPERTY, LABEL5_TEXT_COLOR, NUMBER_TYPE);
  }

  static Object label5InitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL5_NAME, TEXT_PROPERTY, "Text for Label5", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL5_NAME, TEXT_COLOR_PROPERTY, LABEL5_TEXT_COLOR, NUMBER_TYPE);
  }

  /**
   * Button2 is 100 by 50 with the caption "STOP".
   */
  static Object button2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, BACKGROUND_COLOR_PROPERTY, BUTTON2_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_SIZE_PROPERTY, TWENTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, SHAPE_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_PROPERTY, "STOP", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_COLOR_PROPERTY, BUTTON2_TEXT_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, HEIGHT_PROPERTY, FIFTY_VALUE, NUMBER_TYPE);
  }

  /**
   * Identical to button2Properties; keep both in step.
   */
  static Object button2InitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, BACKGROUND_COLOR_PROPERTY, BUTTON2_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_SIZE_PROPERTY, TWENTY_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, SHAPE_PROPERTY, ONE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_PROPERTY, "STOP", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_COLOR_PROPERTY, BUTTON2_TEXT_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH_PROPERTY, HUNDRED_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, HEIGHT_PROPERTY, FIFTY_VALUE, NUMBER_TYPE);
  }

  /**
   * Sends the same "s" command as thumb$TouchUp and the drag branch, so every stop path emits one
   * identical letter.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_TEXT_METHOD, LList.list1("s"), BUTTON2_CLICK_TEXT_TYPE);
  }

  /**
   * Label1 is bold and italic, with the same NEG_TWO_VALUE width and height as
   * HorizontalArrangement2.
   */
  static Object label1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_ITALIC_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROPERTY, "Creado por Ana Ruiz 2014", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_ALIGNMENT_PROPERTY, TWO_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_COLOR_PROPERTY, LABEL1_TEXT_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, WIDTH_PROPERTY, NEG_TWO_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, HEIGHT_PROPERTY, NEG_TWO_VALUE, NUMBER_TYPE);
  }

  static Object label1InitProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_ITALIC_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROPERTY, "Creado por Ana Ruiz 2014", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_ALIGNMENT_PROPERTY, TWO_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_COLOR_PROPERTY, LABEL1_TEXT_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, WIDTH_PROPERTY, NEG_TWO_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, HEIGHT_PROPERTY, NEG_TWO_VALUE, NUMBER_TYPE);
  }

  /**
   * Only acts while BluetoothClient1 reports IsConnected. It asks how many bytes are waiting,
   * reads exactly that many with ReceiveText, and replaces Distancia's text with the result. When
   * not connected it returns the empty value and the label keeps its old text. No Clock1
   * properties are set in this class.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();

    return runtime.getProperty$1(BLUETOOTH_CLIENT1_NAME, IS_CONNECTED_PROPERTY) != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(DISTANCIA_NAME, TEXT_PROPERTY, runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, RECEIVE_TEXT_METHOD, LList.list1(runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, BYTES_AVAILABLE_METHOD, LList.Empty, LList.Empty)), CLOCK1_TIMER_NUMBER_TYPE), TEXT_TYPE) : Values.empty;
  }

  public void androidLogForm(Object string) {}

  /**
   * Environment.put replaces an existing binding, so rebinding a symbol, as repeated setup would,
   * overwrites rather than duplicates. run binds handlers here and $define binds Screen1 and each
   * created component.
   */
  public void addToFormEnvironment(Symbol k, Object v) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", k, form$Mnenvironment, v));
    form$Mnenvironment.put(k, v);
  }

  /**
   * Tolerates a form environment that has not been made yet by returning the default instead of
   * failing.
   */
  public Object lookupInFormEnvironment(Symbol k, Object defaultValue) {
    boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(k);
    return bound ? form$Mnenvironment.get(k) : defaultValue;
  }

  /**
   * Unlike the lookup above, there is no null check here, so it may only be called after run has
   * created form$Mnenvironment; dispatchEvent relies on that.
   */
  public boolean isBoundInFormEnvironment(Symbol k) {
    return form$Mnenvironment.isBound(k);
  }

  /**
   * Stores one evaluated global value; $define calls this once per queued global variable.
   */
  public void addToGlobalVarEnvironment(Symbol k, Object v) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", k, global$Mnvar$Mnenvironment, v));
    global$Mnvar$Mnenvironment.put(k, v);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Each entry is a dotted pair (component . event), not a two-element list. The reader in $define
    // depends on that shape.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Prepends, so the list is newest first; $define reverses it once and uses that same order in
   * all three creation passes.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Prepends like the other queues; $define reverses the list, so *the-null-value*, added there
   * last, is created after any variables queued during run.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Accepts any forceable value; $define forces entries in the order they were added here.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null rather than converted to the text "null".
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * ex is reported to ReplApplication before the alert is built, so the report happens even if the
   * message lookup fails.
   */
  public void processException(Object ex) {
    try {
      ReplApplication.reportError((Throwable) ex);
      // The message is obtained by calling getMessage on ex by name. ex must be a Throwable, or
      // the cast above fails.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
      // A YailRuntimeError supplies its own error type as the alert title; any other throwable is
      // shown as "Runtime Error". Either way the alert offers "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Looks up the component's name in the form environment. When a binding exists and is the same
   * object as component (identity, not equality), the matching handler gets args as a list. When
   * the name is not bound at all, the event is unregistered so it stops arriving. When it is bound
   * to some other object, the event is ignored and stays registered.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // A handler failure is logged, printed and passed to processException, and the method
          // then returns false as if the event had not been handled.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  /**
   * A null component or event name is passed on as null rather than as the text "null".
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    // makeFullEventName joins the names with '$', so "thumb" and "Dragged" give thumb$Dragged, the
    // symbol bound in run(). An unknown pair returns Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Runs setup first, then binds Screen1, registers queued events, creates globals, forces queued
   * promises, and finally builds components in three passes. An Exception from run is reported and
   * setup continues with whatever was queued before the failure.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set only after run completes, so handlers and thunks that read thisScreen see it set only
      // from this point on.
      thisScreen = this;
      // This binding lets components whose container symbol is Screen1 find this form in the
      // creation loop below.
      addToFormEnvironment(SCREEN1_NAME, this);
      // Walks the queue without reversing it, so events are registered newest first; each entry is
      // a (component . event) pair turned into two strings.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        Object eventInfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // Always queued, even when run queued no globals, so *the-null-value* exists in the global
        // environment afterwards.
        addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);
        LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        for (Object pairs = varValPairs; pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
          Object varVal = ((Pair) pairs).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each thunk is called with no arguments and its result stored, so the variables are
          // evaluated in queue order and a later thunk can see earlier ones.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          // Forcing runs formProperties here in non-REPL mode, so screen properties are set before
          // any component exists.
          misc.force(((Pair) thunks).getCar());
        }
        // Reversed once and reused by all three passes, so creation, init thunks and
        // initialization all follow the order components were queued in run.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        // First create every component, then run the init thunks, then initialize them.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is found through the form environment. Screen1 was bound above and
          // earlier containers are bound by this loop; an unbound container yields
          // Boolean.FALSE instead.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the class named by the descriptor's string with the container as its only
          // argument, for example a Canvas whose parent is HorizontalArrangement3.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Writes the new object into the public field whose name is the component symbol, then
          // binds it in the form environment so later children and dispatchEvent can find it.
          SlotSet.setField.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Descriptors queued with false, such as Label2 or Clock1, are skipped here; every other
          // component runs its property thunk only after all components exist.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the object back from its field by name, so each component is initialized only
          // after every component has been created and had its properties applied.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Returning here skips the YailRuntimeError handler; any other Throwable from these passes
        // leaves through the outer catch instead.
        return;
      } catch (YailRuntimeError exception) {
        // Only a YailRuntimeError is reported and absorbed; components after the failing one are
        // then left uncreated, without properties or uninitialized.
        processException(exception);
      }
    } catch (Throwable thrown) {
      // Any other failure is rethrown unchecked, so $define can keep its signature without a
      // throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Converts each argument, which must be a Symbol, to its name, collects the names in reverse,
   * restores their order with reverseInPlace, joins them with Scheme's string-append and interns
   * the result. For example, the symbols thumb and Dragged give the symbol thumbDragged. A
   * non-Symbol argument fails with a ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure stringAppend = (Procedure) Scheme.getInstance().getEnvironment().get("string-append");
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names)));
  }

  /**
   * The value stored in the global variable *the-null-value* by $define.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers this instance with Kawa's module table, then creates one frame pointing back at this
   * screen and uses it for every procedure. The second argument is the selector the frame receives
   * when the procedure is called, so each must be unique. The last encodes arity as max × 4096 +
   * min, for example 8193 means one or two arguments.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM_SYMBOL, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    // Arity 8193 allows one or two arguments, matching the two lookupInFormEnvironment overloads,
    // the shorter defaulting to false.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS_SYMBOL, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS_SYMBOL, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR_SYMBOL, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT_SYMBOL, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_SYMBOL, 8194);
    // Arity 0 and no name: a thunk called with no arguments, like the per-component init thunks
    // below.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7555372886033869911.scm:541");
    $define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    ha2ReplInitThunk = new ModuleMethod(frame, 20, null, 0);
    ha2InitThunk = new ModuleMethod(frame, 21, null, 0);
    listPickerReplInitThunk = new ModuleMethod(frame, 22, null, 0);
    listPickerInitThunk = new ModuleMethod(frame, 23, null, 0);
    ListPicker1$BeforePicking = new ModuleMethod(frame, 24, LIST_PICKER1_BEFORE_PICKING_SYMBOL, 0);
    ListPicker1$AfterPicking = new ModuleMethod(frame, 25, LIST_PICKER1_AFTER_PICKING_SYMBOL, 0);
    image1ReplInitThunk = new ModuleMethod(frame, 26, null, 0);
    image1InitThunk = new ModuleMethod(frame, 27, null, 0);
    desconectarReplInitThunk = new ModuleMethod(frame, 28, null, 0);
    desconectarInitThunk = new ModuleMethod(frame, 29, null, 0);
    desconectar$Click = new ModuleMethod(frame, 30, DESCONECTAR_CLICK_SYMBOL, 0);
    label4ReplInitThunk = new ModuleMethod(frame, 31, null, 0);
    label4InitThunk = new ModuleMethod(frame, 32, null, 0);
    canvas1ReplInitThunk = new ModuleMethod(frame, 33, null, 0);
    canvas1InitThunk = new ModuleMethod(frame, 34, null, 0);
    thumbReplInitThunk = new ModuleMethod(frame, 35, null, 0);
    thumbInitThunk = new ModuleMethod(frame, 36, null, 0);
    // Arity 24582 is six to six arguments, matching the start, previous and current coordinates
    // the Dragged handler receives.
    thumb$Dragged = new ModuleMethod(frame, 37, THUMB_DRAGGED_SYMBOL, 24582);
    thumb$TouchUp = new ModuleMethod(frame, 38, THUMB_TOUCH_UP_SYMBOL, 8194);
    thumb$EdgeReached = new ModuleMethod(frame, 39, THUMB_EDGE_REACHED_SYMBOL, 4097);
    distanciaReplInitThunk = new ModuleMethod(frame, 40, null, 0);
    distanciaInitThunk = new ModuleMethod(frame, 41, null, 0);
    cmReplInitThunk = new ModuleMethod(frame, 42, null, 0);
    cmInitThunk = new ModuleMethod(frame, 43, null, 0);
    label5ReplInitThunk = new ModuleMethod(frame, 44, null, 0);
    label5InitThunk = new ModuleMethod(frame, 45, null, 0);
    button2ReplInitThunk = new ModuleMethod(frame, 46, null, 0);
    button2InitThunk = new ModuleMethod(frame, 47, null, 0);
    Button2$Click = new ModuleMethod(frame, 48, BUTTON2_CLICK_SYMBOL, 0);
    label1ReplInitThunk = new ModuleMethod(frame, 49, null, 0);
    label1InitThunk = new ModuleMethod(frame, 50, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 51, CLOCK1_TIMER_SYMBOL, 0);
  }

  /**
   * Defaults to false; dispatchEvent compares the result with a component by identity, and false
   * never matches one.
   */
  public Object lookupInFormEnvironment(Symbol k) {
    return lookupInFormEnvironment(k, Boolean.FALSE);
  }

  /**
   * Swaps the thread's consumer for VoidConsumer while run(ctx) executes, so values the REPL
   * branches write are discarded. runCleanup then restores the saved consumer and deals with any
   * recorded failure.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer savedConsumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      // A failure is caught and recorded instead of propagating directly, so the consumer is
      // restored by runCleanup whether setup succeeds or fails.
      run(ctx);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(ctx, failure, savedConsumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
