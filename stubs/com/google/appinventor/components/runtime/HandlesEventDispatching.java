// Stand-in for the component runtime's HandlesEventDispatching, which no registry serves: a form
// that takes the events registered with it and runs their handlers.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /**
   * App Inventor's interface also declares canDispatchEvent, which is asked before this method.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
