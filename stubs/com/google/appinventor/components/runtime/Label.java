// Stand-in for the component runtime's Label: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/** A line of text. */
public class Label extends AndroidViewComponent {
	public Label(ComponentContainer container) {
		super(container, new TextView(container.$form()));
	}

	private TextView view() {
		return (TextView) getView();
	}

	public void Text(String text) {
		view().setText(text);
	}

	/** ARGB. */
	public void TextColor(int color) {
		view().setTextColor(color);
	}

	public void FontSize(float size) {
		view().setTextSize(size);
	}

	public void FontBold(boolean bold) {
		view().setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
	}

	/** 0 left, 1 centre, 2 right. */
	public void TextAlignment(int alignment) {
		view().setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL
				: alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
	}
}
