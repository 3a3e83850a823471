// Stand-in for the component runtime's HVArrangement: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A row or column of components. */
public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
	protected HVArrangement(ComponentContainer container, int orientation) {
		super(container, new LinearLayout(container.$form()));
		((LinearLayout) getView()).setOrientation(orientation);
	}

	static void add(LinearLayout layout, AndroidViewComponent component) {
		layout.addView(component.getView(), new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** 1 left, 2 right, 3 centre. */
	static void alignHorizontal(LinearLayout layout, int alignment) {
		layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL
				: alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
	}

	@Override
	public Form $form() {
		return form;
	}

	@Override
	public void $add(AndroidViewComponent component) {
		add((LinearLayout) getView(), component);
	}

	public void AlignHorizontal(int alignment) {
		alignHorizontal((LinearLayout) getView(), alignment);
	}
}
