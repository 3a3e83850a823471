// Stand-in for the component runtime's HandlesEventDispatching: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

/** What EventDispatcher hands an event to. */
public interface HandlesEventDispatching {
	/** Runs the handler of the component's event; says whether one ran. */
	boolean dispatchEvent(Component component, String componentName, String eventName,
			Object[] args);
}
