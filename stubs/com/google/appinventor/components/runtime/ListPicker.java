// Stand-in for the component runtime's ListPicker: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import java.util.Arrays;

/** A button that lists its items when tapped; a choice becomes the Selection. */
public class ListPicker extends AndroidViewComponent
		implements View.OnClickListener, DialogInterface.OnClickListener {
	private static final float ROUNDED_CORNER_RADIUS = 20;
	private String[] elements = new String[0];
	private String selection = "";
	private int backgroundColor = Color.LTGRAY;
	private int shape;

	public ListPicker(ComponentContainer container) {
		super(container, new Button(container.$form()));
		getView().setOnClickListener(this);
	}

	private Button button() {
		return (Button) getView();
	}

	public void Text(String text) {
		button().setText(text);
	}

	/** ARGB. */
	public void TextColor(int color) {
		button().setTextColor(color);
	}

	/** ARGB. */
	public void BackgroundColor(int color) {
		backgroundColor = color;
		paintBackground();
	}

	/** 0 rectangular, 1 rounded. */
	public void Shape(int shape) {
		this.shape = shape;
		paintBackground();
	}

	private void paintBackground() {
		GradientDrawable background = new GradientDrawable();
		background.setColor(backgroundColor);
		background.setCornerRadius(shape == 1 ? ROUNDED_CORNER_RADIUS : 0);
		button().setBackground(background);
	}

	/** The items, as a comma list. */
	public void ElementsFromString(String items) {
		elements = items.isEmpty() ? new String[0] : items.split(",");
	}

	public void Selection(String selection) {
		this.selection = selection;
	}

	/** The Selection's position among the items from 1, or 0 when it is none of them. */
	public int SelectionIndex() {
		return Arrays.asList(elements).indexOf(selection) + 1;
	}

	/** A tap lists the items. */
	@Override
	public void onClick(View view) {
		// A tap opens a plain dialog of the items and raises no BeforePicking event first, whereas
		// App Inventor's ListPicker raises BeforePicking and then opens its own list screen.
		new AlertDialog.Builder(form).setItems(elements, this).show();
	}

	/** A choice from the list. */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		selection = elements[which];
		EventDispatcher.dispatchEvent(this, "AfterPicking");
	}
}
