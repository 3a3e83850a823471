/*
 * Supplies the launch that every test of the app goes through, plus a runnable test that prints
 * the started screen. print recurses from the content view: it writes text views with their
 * colour, size and weight, images by their tag, and containers by their class name above their
 * indented children.
 */
package valvadex.ai_peterwonkowhitehouse.DandDiROLLER;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/**
 * The start: the host's part, as Android does it. The device gets its accelerometer, the packaged
 * manifest's MAIN/LAUNCHER activity is resolved through the PackageManager and started through its
 * lifecycle, and what the screen shows is printed. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** The device's accelerometer, which Robolectric's sensor shadow stands in for. */
	static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
	}

	/** Starts the launcher activity as Android does, and gives it back once it is resumed. */
	static Activity launch() throws ClassNotFoundException {
		// Added before the activity is built, because the screen's AccelerometerSensor registers
		// with the default accelerometer while it is created.
		shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// resolveActivity gives null when no launcher activity matches, and this line would then
		// throw NullPointerException.
		ActivityInfo launcher = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		// An explicit component, so Robolectric builds exactly the resolved class.
		intent.setClassName(launcher.packageName, launcher.name);
		// setup drives the activity through create, start and resume. By then $define and
		// Initialize have run and the sensor listener is registered.
		return Robolectric.buildActivity(
				Class.forName(launcher.name).asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void start() throws ClassNotFoundException {
		Activity screen = launch();
		System.out.println("Title: " + screen.getTitle());
		print(screen.findViewById(android.R.id.content), "");
	}

	/** Prints the widgets top to bottom, each child below its container and indented. */
	private static void print(View view, String indent) {
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			Typeface typeface = text.getTypeface();
			// The colour prints as eight hex digits in ARGB, so blue shows as #FF0000FF. A null
			// typeface counts as not bold, and the size is rounded to whole pixels.
			System.out.printf("%s%s \"%s\" colour #%08X size %.0f%s%n", indent,
					view.getClass().getSimpleName(), text.getText(), text.getCurrentTextColor(),
					text.getTextSize(), typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0 ? " bold" : "");
		} else if (view instanceof ImageView)
			System.out.println(indent + "ImageView " + view.getTag());
		else if (view instanceof ViewGroup) {
			System.out.println(indent + view.getClass().getSimpleName());
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
