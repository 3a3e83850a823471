// Stand-in for the component runtime's Component: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

/** A component of a screen. */
public interface Component {
	/** The form whose handlers receive this component's events. */
	HandlesEventDispatching getDispatchDelegate();
}
