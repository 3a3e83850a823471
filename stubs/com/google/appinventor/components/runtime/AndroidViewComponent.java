// Stand-in for the component runtime's AndroidViewComponent: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** A component shown by an Android view in its container. */
public abstract class AndroidViewComponent implements Component {
	protected final Form form;
	private final View view;

	protected AndroidViewComponent(ComponentContainer container, View view) {
		form = container.$form();
		this.view = view;
		container.$add(this);
	}

	public View getView() {
		return view;
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	/** In pixels; -2 fills the parent. */
	public void Width(int width) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// In App Inventor -1 means automatic. Here a -1 passes through unchanged, and Android
		// reads it as MATCH_PARENT.
		params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
		view.setLayoutParams(params);
	}

	/** In pixels; -2 fills the parent. */
	public void Height(int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = height == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
		view.setLayoutParams(params);
	}
}
