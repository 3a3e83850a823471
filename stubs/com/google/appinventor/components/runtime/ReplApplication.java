// Stand-in for the component runtime's ReplApplication: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.util.Log;

/** Where runtime errors are reported. */
public class ReplApplication {
	public static void reportError(Exception error) {
		Log.e("ReplApplication", "runtime error", error);
	}
}
