// Stand-in for the component runtime's Sound: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.media.SoundPool;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A short sound from the app's assets. */
public class Sound implements Component {
	private final Form form;
	private final SoundPool soundPool = new SoundPool.Builder().build();
	private int soundId;
	/**
	 * Starts at 0 here, so plays are not spaced until it is set; App Inventor's Sound defaults to
	 * 500.
	 */
	private int minimumInterval;
	private long nextPlayTime;

	public Sound(ComponentContainer container) {
		form = container.$form();
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	/** Loads the named asset, through a copy in the cache, since a sound pool loads files. */
	public void Source(String name) throws IOException {
		File file = new File(form.getCacheDir(), name);
		// A missing asset throws here, where App Inventor's Sound raises ErrorOccurred.
		try (InputStream in = form.getAssets().open(name)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		soundId = soundPool.load(file.getPath(), 1);
	}

	/** The least time between two plays, in milliseconds. */
	public void MinimumInterval(int interval) {
		minimumInterval = interval;
	}

	/** Plays the sound, unless it played less than MinimumInterval ago. */
	public void Play() {
		long now = SystemClock.uptimeMillis();
		if (now >= nextPlayTime) {
			nextPlayTime = now + minimumInterval;
			soundPool.play(soundId, 1, 1, 1, 0, 1);
		}
	}
}
