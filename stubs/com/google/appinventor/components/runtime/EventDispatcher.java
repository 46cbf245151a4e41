// Stand-in for the component runtime's EventDispatcher, which no registry serves: the forms that
// registered each event name, with the component names they registered it for.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
  private record Delegation(HandlesEventDispatching form, String componentName) {}

  private static final Map<String, List<Delegation>> delegations = new HashMap<>();

  private EventDispatcher() {}

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    delegations.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Delegation(form, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    delegations.getOrDefault(eventName, new ArrayList<>()).remove(new Delegation(form, componentName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Offers the event to each form that registered its name, until one handles it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // Every form that registered the name is offered the event here; App Inventor offers it only
    // to the component's own dispatch delegate.
    for (Delegation delegation : new ArrayList<>(delegations.getOrDefault(eventName, List.of()))) {
      if (delegation.form.dispatchEvent(component, delegation.componentName, eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
