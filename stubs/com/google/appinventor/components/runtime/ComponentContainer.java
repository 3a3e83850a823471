// Stand-in for the component runtime's ComponentContainer: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

/** A form or arrangement that components are made in. */
public interface ComponentContainer {
	Form $form();

	/** Lays out the new component's view as the container's last child. */
	void $add(AndroidViewComponent component);
}
