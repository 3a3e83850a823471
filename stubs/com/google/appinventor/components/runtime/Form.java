// Stand-in for the component runtime's Form: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen: an Activity whose subclass describes its components in $define and routes their
 * events in dispatchEvent.
 */
public abstract class Form extends Activity
		implements Component, ComponentContainer, HandlesEventDispatching {
	/** How long after a toast no other may be shown. */
	private static final long TOAST_INTERVAL_MILLIS = 5000;
	private static Form activeForm;
	private LinearLayout layout;
	private long nextToastTime;
	private final List<OnPauseResumeListener> pauseResumeListeners = new ArrayList<>();

	/** A component that stops while its screen is paused and starts again when it resumes. */
	public interface OnPauseResumeListener {
		void onPause();

		void onResume();
	}

	/** The form that started last. */
	public static Form getActiveForm() {
		return activeForm;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		activeForm = this;
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (OnPauseResumeListener listener : pauseResumeListeners)
			listener.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (OnPauseResumeListener listener : pauseResumeListeners)
			listener.onPause();
	}

	public void registerForOnPauseResume(OnPauseResumeListener listener) {
		pauseResumeListeners.add(listener);
	}

	/** Builds the screen's globals, components and handlers. */
	public abstract void $define();

	@Override
	public Form $form() {
		return this;
	}

	@Override
	public void $add(AndroidViewComponent component) {
		HVArrangement.add(layout, component);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	/** Whether a toast may be shown now: not while the last one is still recent. */
	public boolean toastAllowed() {
		long now = SystemClock.uptimeMillis();
		if (now < nextToastTime)
			return false;
		nextToastTime = now + TOAST_INTERVAL_MILLIS;
		return true;
	}

	/** Calls the component's Initialize hook, where it has one. */
	public void callInitialize(Object component) throws ReflectiveOperationException {
		for (Method method : component.getClass().getMethods())
			if (method.getName().equals("Initialize") && method.getParameterCount() == 0)
				method.invoke(component);
	}

	public void Title(String title) {
		setTitle(title);
	}

	public void ScreenOrientation(String orientation) {
		// Only portrait and landscape are mapped. App Inventor's Form also honours sensor and
		// user, which this stub turns into unspecified.
		setRequestedOrientation("portrait".equals(orientation)
				? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				: "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	/** 1 left, 2 right, 3 centre. */
	public void AlignHorizontal(int alignment) {
		HVArrangement.alignHorizontal(layout, alignment);
	}

	/** Shows the named asset as the action bar's icon. */
	public void Icon(String name) throws IOException {
		try (InputStream in = getAssets().open(name)) {
			ActionBar actionBar = getActionBar();
			actionBar.setIcon(Drawable.createFromStream(in, name));
			actionBar.setDisplayShowHomeEnabled(true);
		}
	}
}
