/*
 * Runs the dice roller under Robolectric as a user would. Each test launches the app through
 * Start.launch, then clicks the dice picker, feeds accelerometer readings and advances the system
 * clock, and checks the views, the sound pool and the dialogs. The later tests check the rules
 * underneath: routing events by bound names, the REPL build, joining symbols, the arity of each
 * form procedure, the layout order $define builds, and processException inside and outside the
 * REPL. Shakes are spaced by moving the clock on, because the sensor ignores a shake inside its
 * minimum interval.
 */
package valvadex.ai_peterwonkowhitehouse.DandDiROLLER;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.media.SoundPool;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Sound;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.WrongType;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the dice roller, each run as a user runs it, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/**
	 * The asset the roll sound plays. startShowsTheScreen expects it copied, non-empty, into the
	 * cache directory, and shakingRollsTheDice looks for that cache path in the sound pool.
	 */
	private static final String SOUND = "ShakeAndRollDice-SoundBible.com-591494296.wav";
	private Screen1 screen;

	@Before
	public void launch() throws Exception {
		// A fresh screen for each test, so the picked dice type and the view texts start from
		// their defaults.
		screen = (Screen1) Start.launch();
	}

	private static TextView view(AndroidViewComponent component) {
		return (TextView) component.getView();
	}

	private static void assertText(TextView view, String text, int colour, float size) {
		assertEquals(text, view.getText().toString());
		assertEquals(colour, view.getCurrentTextColor());
		// A delta of 0 means the size must match exactly.
		assertEquals(size, view.getTextSize(), 0);
	}

	private static boolean isBold(TextView view) {
		return (view.getTypeface().getStyle() & Typeface.BOLD) != 0;
	}

	private void pick(int item) {
		screen.diceType.getView().performClick();
		// Items count from 0 here, so pick(0) chooses D-4 and pick(6) the seventh entry.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	/** A swing of the device well beyond gravity. */
	private void shake() {
		Sensor accelerometer = Start.sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// The readings give a force of sqrt(625 + 144 + 96.04) ≈ 29.41 m/s². That is about 19.6
		// away from gravity, twice past the sensor's 9.81 threshold, so every call counts as a
		// shake when the interval allows.
		shadowOf(Start.sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { 25, 12, 9.8f }).build());
	}

	/** The outcomes of so many shakes, each after the shake interval has passed. */
	private Set<Integer> rolls(int count) {
		Set<Integer> rolls = new HashSet<>();
		for (int i = 0; i < count; i++) {
			shake();
			// A roll must leave a bare number in labOutcome; any other text throws
			// NumberFormatException and fails the test.
			rolls.add(Integer.valueOf(view(screen.labOutcome).getText().toString()));
			// Moving 2000 ms on is enough that the next shake is not swallowed by the sensor's
			// minimum interval, as shakingRollsTheDice shows.
			ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
		}
		return rolls;
	}

	private static AlertDialog alert(String title, String message) {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(alert).getTitle());
		assertEquals(message, shadowOf(alert).getMessage());
		assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
		return alert;
	}

	@Test
	public void startShowsTheScreen() throws Exception {
		assertEquals("DandDiRoller (c)2013 SampleSoft", screen.getTitle());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
		assertText(view(screen.productName), "DanDi ROLLER", 0xFF444444, 24);
		assertTrue(isBold(view(screen.productName)));
		// Masks off the vertical bits so that only the horizontal centring is compared.
		assertEquals(Gravity.CENTER_HORIZONTAL, view(screen.productName).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// labInfo's colour is compared with the instructions' colour, so it passes for whichever
		// default colour they share.
		assertText(view(screen.labInfo), "6 sided dice!", view(screen.instructionText).getCurrentTextColor(), 14);
		ImageView picture = (ImageView) screen.dicePic.getView();
		assertEquals("d6.png", picture.getTag());
		assertEquals(128, picture.getLayoutParams().width);
		assertEquals(128, picture.getLayoutParams().height);
		assertText(view(screen.labOutcome), "Ready to roll a 6 sided dice!", 0xFF0000FF, 15);
		assertTrue(isBold(view(screen.labOutcome)));
		assertEquals("", view(screen.instructionText).getText().toString());
		TextView picker = view(screen.diceType);
		assertText(picker, "Change Dice Type", 0xFFFFFFFF, 14);
		GradientDrawable background = (GradientDrawable) picker.getBackground();
		assertEquals(0xFF000000, background.getColor().getDefaultColor());
		assertTrue(background.getCornerRadius() > 0);
		// SelectionIndex counts from 1, so 2 is D-6, matching the six-sided start.
		assertEquals(2, screen.diceType.SelectionIndex());
		assertTrue(shadowOf(Start.sensorManager()).hasListener(screen.shakey));
		// The sound is read from the cache copy, so it must be there once the launch returns.
		assertTrue(new File(screen.getCacheDir(), SOUND).length() > 0);
	}

	@Test
	public void pickingADiceTypeShowsIt() {
		screen.diceType.getView().performClick();
		AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("[D-4, D-6, D-8, D-10, D-12, D-20]",
				Arrays.toString(shadowOf(list).getItems()));
		// Item 3, counting from 0, is D-10.
		shadowOf(list).clickOnItem(3);
		assertEquals("10 sided dice!", view(screen.labInfo).getText().toString());
		assertEquals("d10.png", screen.dicePic.getView().getTag());
		assertText(view(screen.labOutcome), "Ready to roll a 10 sided dice!", 0xFF0000FF, 15);
	}

	@Test
	public void shakingRollsTheDice() throws Exception {
		// Sound keeps its SoundPool private, so reflection fetches it to ask Robolectric's shadow
		// which path was played.
		Field pool = Sound.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		String soundPath = new File(screen.getCacheDir(), SOUND).getPath();
		shake();
		assertTrue(shadowOf((SoundPool) pool.get(screen.rollSound)).wasPathPlayed(soundPath));
		TextView outcome = view(screen.labOutcome);
		assertEquals(0xFFFF0000, outcome.getCurrentTextColor());
		assertEquals(30, outcome.getTextSize(), 0);
		outcome.setText("unrolled");
		// Right after a roll, this shake falls inside the minimum interval, so the text set just
		// before stays.
		shake();
		assertEquals("unrolled", outcome.getText().toString());
		ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
		// A hundred rolls must show every face from 1 to 6 and nothing else. A fair die misses
		// some face with chance about 6 × (5/6)^100 ≈ 7 × 10⁻⁸.
		assertEquals(Set.of(1, 2, 3, 4, 5, 6), rolls(100));
		// Away from the screen a shake rolls nothing; back on it, shakes roll again.
		Instrumentation host = new Instrumentation();
		// Pausing runs Form.onPause, which has the sensor unregister its listener, so the next
		// reading reaches nobody.
		host.callActivityOnPause(screen);
		outcome.setText("unrolled");
		shake();
		assertEquals("unrolled", outcome.getText().toString());
		host.callActivityOnResume(screen);
		shake();
		// The unheard shake did not restart the interval, and the rolls above already moved the
		// clock on, so this shake rolls at once.
		assertNotEquals("unrolled", outcome.getText().toString());
	}

	@Test
	public void aPickPastTheDiceListReportsTheError() {
		// The picker now offers a seventh type. Choosing it makes the handler ask for item 7 of a
		// six-entry list, and the screen reports that list error.
		screen.diceType.ElementsFromString("D-4,D-6,D-8,D-10,D-12,D-20,D-100");
		pick(6);
		AlertDialog alert = alert("Invalid list operation",
				"Select list item: Attempt to get item number 7 of a list of length 6");
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// End Application finishes the activity from a queued message, so the main looper must run
		// before isFinishing turns true.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void eventsReachOnlyTheComponentBoundToTheName() {
		assertTrue(screen.dispatchEvent(screen.shakey, "shakey", "Shaking", new Object[0]));
		assertEquals(30, view(screen.labOutcome).getTextSize(), 0);
		// The name shakey is bound to the shakey component, so an event from labInfo under that
		// name is refused.
		assertFalse(screen.dispatchEvent(screen.labInfo, "shakey", "Shaking", new Object[0]));
		EventDispatcher.registerEventForDelegation(screen, "ghost", "Shaking");
		// ghost is registered but not bound to any component, so the screen refuses the event, and
		// that refusal also ends ghost's registration for Shaking.
		assertFalse(screen.dispatchEvent(screen.shakey, "ghost", "Shaking", new Object[0]));
		// Bound now, ghost would take Shaking, but it is no longer registered for it.
		screen.addToFormEnvironment(SimpleSymbol.valueOf("ghost"), screen.labInfo);
		screen.addToFormEnvironment(SimpleSymbol.valueOf("ghost$Shaking"),
				screen.shakey$Shaking);
		view(screen.labOutcome).setText("unrolled");
		// Only names still registered for Shaking are tried, so no handler runs and the outcome
		// text keeps its value.
		assertFalse(EventDispatcher.dispatchEvent(screen.labInfo, "Shaking"));
		assertEquals("unrolled", view(screen.labOutcome).getText().toString());
	}

	@Test
	public void theReplBuildShowsTheSameScreen() throws Exception {
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		try {
			screen = (Screen1) Start.launch();
		} finally {
			// Reset even if the launch throws: the flag is static and would otherwise make every
			// later test in the JVM a REPL build.
			runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
		}
		// In the REPL build the screen leaves its list of components to create empty.
		assertSame(LList.Empty, screen.components$Mnto$Mncreate);
		startShowsTheScreen();
		pickingADiceTypeShowsIt();
	}

	@Test
	public void symbolAppendJoinsSymbols() throws Throwable {
		// SimpleSymbol.valueOf interns, so joining dice and Type must give the very symbol Screen1
		// keeps, not an equal copy.
		assertSame(Screen1.diceTypeSymbol, Screen1.symbolAppend(new Object[] {
				SimpleSymbol.valueOf("dice"), SimpleSymbol.valueOf("Type") }));
		assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { "dice" }));
	}

	@Test
	public void formProceduresApplyWithTheirArities() throws Throwable {
		assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(Screen1.diceTypeSymbol));
		assertSame(screen.diceType, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Screen1.diceTypeSymbol));
		assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(Screen1.anySymbol, "none"));
		screen.add$Mnto$Mnform$Mnenvironment.apply2(Screen1.anySymbol, "some");
		assertEquals("some", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Screen1.anySymbol));
		assertSame(screen.shakey$Shaking, screen.lookup$Mnhandler.apply2("shakey", "Shaking"));
		assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.shakey, "shakey", "Shaking", new Object[0]));
		screen.process$Mnexception.apply1(new RuntimeException("boom"));
		alert("Runtime Error", "boom");
		// A string where a symbol is due fails in the frame's cast as WrongType.
		assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("any", "some"));
	}

	/** The arities that the constructor packs as max << 12 | min. */
	@Test
	public void eachFormProcedureRefusesAWrongArgumentCount() throws Exception {
		Object[][] arities = { { screen.android$Mnlog$Mnform, 1, 1 },
				{ screen.add$Mnto$Mnform$Mnenvironment, 2, 2 }, { screen.lookup$Mnin$Mnform$Mnenvironment, 1, 2 },
				{ screen.is$Mnbound$Mnin$Mnform$Mnenvironment, 1, 1 },
				{ screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment, 2, 2 }, { screen.add$Mnto$Mnevents, 2, 2 },
				{ screen.add$Mnto$Mncomponents, 4, 4 }, { screen.add$Mnto$Mnglobal$Mnvars, 2, 2 },
				{ screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation, 1, 1 }, { screen.process$Mnexception, 1, 1 },
				{ screen.dispatchEvent, 4, 4 }, { screen.lookup$Mnhandler, 2, 2 }, { screen.$define, 0, 0 },
				{ screen.Screen1$Initialize, 0, 0 }, { screen.diceType$AfterPicking, 0, 0 },
				{ screen.shakey$Shaking, 0, 0 }, { Screen1.brandingInitThunk, 0, 0 } };
		for (Object[] arity : arities) {
			ModuleMethod method = (ModuleMethod) arity[0];
			// Each procedure must refuse one argument more than its maximum. Where its minimum is
			// above zero, it must also refuse one fewer; lookup-in-form-environment, packed as 2
			// << 12 | 1 = 8193, is tried with 3 and with 0 arguments.
			assertThrows(method.toString(), IllegalArgumentException.class,
					() -> method.applyN(new Object[(Integer) arity[2] + 1]));
			// A zero minimum is skipped, since an array of size -1 would throw
			// NegativeArraySizeException instead of testing the arity.
			if ((Integer) arity[1] > 0)
				assertThrows(method.toString(), IllegalArgumentException.class,
						() -> method.applyN(new Object[(Integer) arity[1] - 1]));
		}
	}

	@Test
	public void defineBuildsContainersBeforeTheirComponentsInDeclarationOrder() throws Throwable {
		ViewGroup content = (ViewGroup) screen.branding.getView().getParent();
		assertSame(screen.branding.getView(), content.getChildAt(0));
		assertSame(screen.display.getView(), content.getChildAt(1));
		assertSame(screen.instructions.getView(), content.getChildAt(2));
		assertSame(screen.diceType.getView(), content.getChildAt(3));
		ViewGroup display = (ViewGroup) screen.display.getView();
		assertSame(screen.labInfo.getView(), display.getChildAt(0));
		assertSame(screen.dicePic.getView(), display.getChildAt(1));
		assertSame(screen.labOutcome.getView(), display.getChildAt(2));
		assertSame(screen, Screen1.Screen1);
		// The global dices holds the side counts that the picker's six entries stand for, in the
		// same order.
		assertEquals("(4 6 8 10 12 20)", listText(runtime.lookupGlobalVarInCurrentFormEnvironment(
				Screen1.dicesSymbol, null)));
	}

	private static String listText(Object list) {
		StringBuilder text = new StringBuilder();
		// Walks the cdr chain while it holds Pairs, so (4 6 8) prints as "(4 6 8)" with single
		// spaces.
		for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr())
			text.append(text.length() == 0 ? "(" : " ").append(((Pair) rest).getCar());
		return text.append(")").toString();
	}

	@Test
	public void aRollUsesThePickedSize() {
		pick(0);
		// D-4 must give exactly 1 to 4 over 60 rolls. A fair four-sided die misses a face with
		// chance about 4 × (3/4)^60 ≈ 1.3 × 10⁻⁷.
		assertEquals(Set.of(1, 2, 3, 4), rolls(60));
	}

	@Test
	public void processExceptionInTheReplToastsThenNeedsItsMarkers() {
		// Binding this symbol to true sends processException down its REPL path.
		screen.addToFormEnvironment(Screen1.replSymbol, Boolean.TRUE);
		UnboundLocationException unbound = assertThrows(UnboundLocationException.class,
				() -> screen.processException(new RuntimeException("boom")));
		assertTrue(unbound.getMessage().endsWith(":385:33"));
		// The toast is shown before the exception escapes.
		assertEquals("boom", ShadowToast.getTextOfLatestToast());
		// This call falls inside Form's 5000 ms toast interval, so it shows no toast and returns
		// normally. Only one toast and no dialog are ever shown.
		screen.processException(new RuntimeException("again"));
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void processExceptionRefusesANonException() {
		// A string is not an exception, so the argument check refuses it.
		assertThrows(WrongType.class, () -> screen.processException("boom"));
	}
}
