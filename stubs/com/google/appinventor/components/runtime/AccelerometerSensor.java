// Stand-in for the component runtime's AccelerometerSensor: only what this app and the YAIL runtime call.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Listens to the device's accelerometer while its screen is resumed, and fires Shaking when the
 * device is shaken.
 */
public class AccelerometerSensor
		implements Component, SensorEventListener, Form.OnPauseResumeListener {
	/** A reading this far from gravity, in m/s², is a shake. */
	private static final double SHAKE_THRESHOLD = SensorManager.GRAVITY_EARTH;
	private final Form form;
	private final SensorManager sensorManager;
	private int minimumInterval;
	private long nextShakeTime;

	public AccelerometerSensor(ComponentContainer container) {
		form = container.$form();
		sensorManager = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
		onResume();
		form.registerForOnPauseResume(this);
	}

	@Override
	public void onResume() {
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onPause() {
		sensorManager.unregisterListener(this);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	/** The least time between two Shaking events, in milliseconds. */
	public void MinimumInterval(int interval) {
		minimumInterval = interval;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		double force = Math.sqrt(x * x + y * y + z * z);
		long now = SystemClock.uptimeMillis();
		// App Inventor's sensor judges a shake from recent readings weighed against its
		// Sensitivity setting. This stub takes any single reading more than g away from g as a
		// shake.
		if (Math.abs(force - SensorManager.GRAVITY_EARTH) > SHAKE_THRESHOLD && now >= nextShakeTime) {
			nextShakeTime = now + minimumInterval;
			EventDispatcher.dispatchEvent(this, "Shaking");
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
