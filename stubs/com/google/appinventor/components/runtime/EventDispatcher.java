// Stand-in for the component runtime's EventDispatcher: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Knows, for each form, which component names take which events, and delivers events. */
public final class EventDispatcher {
	private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry =
			new WeakHashMap<>();

	private static synchronized Set<String> names(HandlesEventDispatching dispatchDelegate,
			String eventName) {
		return registry.computeIfAbsent(dispatchDelegate, form -> new HashMap<>())
				.computeIfAbsent(eventName, event -> new LinkedHashSet<>());
	}

	public static synchronized void registerEventForDelegation(
			HandlesEventDispatching dispatchDelegate, String componentName, String eventName) {
		names(dispatchDelegate, eventName).add(componentName);
	}

	public static synchronized void unregisterEventForDelegation(
			HandlesEventDispatching dispatchDelegate, String componentName, String eventName) {
		names(dispatchDelegate, eventName).remove(componentName);
	}

	/** The name that a handler is bound under: component$Event. */
	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	/**
	 * Hands the event to the component's form under each component name registered for it; says
	 * whether a handler took it.
	 */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		HandlesEventDispatching dispatchDelegate = component.getDispatchDelegate();
		boolean handled = false;
		for (String componentName : new ArrayList<>(names(dispatchDelegate, eventName)))
			handled |= dispatchDelegate.dispatchEvent(component, componentName, eventName, args);
		return handled;
	}
}
