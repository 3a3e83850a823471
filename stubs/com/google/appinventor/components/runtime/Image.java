// Stand-in for the component runtime's Image: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** A picture from the app's assets. */
public class Image extends AndroidViewComponent {
	public Image(ComponentContainer container) {
		super(container, new ImageView(container.$form()));
	}

	/** Shows the named asset; the view's tag keeps its name. */
	public void Picture(String name) throws IOException {
		ImageView view = (ImageView) getView();
		// A missing asset throws here; App Inventor's Image logs it instead.
		try (InputStream in = form.getAssets().open(name)) {
			view.setImageDrawable(Drawable.createFromStream(in, name));
		}
		view.setTag(name);
	}
}
