// Stand-in for the component runtime's util.RuntimeErrorAlert: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a runtime error in a dialog whose one button ends the screen. */
public final class RuntimeErrorAlert {
	public static void alert(final Object context, String message, String title, String buttonText) {
		final Activity activity = (Activity) context;
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
				.setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
	}
}
