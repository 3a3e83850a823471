/*
 * Builds and runs a dice-rolling screen on the App Inventor runtime. A list picker chooses the
 * number of sides, shaking the phone plays a sound and shows a random roll, and two labels plus an
 * image show the current die. run() describes every global variable, property block, event handler
 * and component in declaration order: it either applies each step at once when the runtime reports
 * a REPL, or queues it in the list fields. $define() then replays those queues, creating each
 * component inside its already-created container, running its property setup and calling its
 * initializer. dispatchEvent routes runtime events by name through the form environment to the
 * handler methods, which share the dices and whichDice global variables, and failures go to
 * processException.
 */
package valvadex.ai_peterwonkowhitehouse.DandDiROLLER;

import android.graphics.Color;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the Android screen and as the module whose run() describes it. The constructor must
 * run before run(), because run() queues the static thunk fields that the constructor assigns.
 */
public class Screen1 extends Form implements Runnable {
	/**
	 * Set to null when run() starts and to this instance in $define only after run() returns, so
	 * it stays null while the screen is still being described.
	 */
	public static Screen1 Screen1;
	/**
	 * Component fields are cleared by run() and filled by $define through SlotSet using the
	 * component's symbol name, so each field name must match its symbol exactly, for example
	 * shakey and rollSound.
	 */
	public AccelerometerSensor shakey;
	public Sound rollSound;

	static Object nullValue() {
		return null;
	}

	/**
	 * Builds the side counts 4, 6, 8, 10, 12 and 20 as a Kawa list and hands it to the runtime's
	 * make-a-list primitive. The order must match the picker's D-4 to D-20 entries so that a
	 * picked position maps to its side count.
	 */
	static Object makeDicesList() throws Throwable {
		Pair sides = LList.list1(fourValue);
		// chain4 appends four values after the head pair and returns the last pair, and chain1
		// appends 20 to that, so sides heads the list (4 6 8 10 12 20).
		LList.chain1(LList.chain4(sides, sixValue, eightValue, tenValue,
				twelveValue), twentyValue);
		// makeListCallSiteBuild declares six arguments of type any, one for each size.
		return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, sides,
				makeListCallSiteBuild, "make a list");
	}

	public Label labOutcome;
	public Label labInfo;
	public Image dicePic;
	public ListPicker diceType;
	public HorizontalArrangement branding;
	public Label productName;
	public Label instructionText;
	public VerticalArrangement display;
	public HorizontalArrangement instructions;

	/**
	 * 6 matches the picker's initial D-6 selection and the whichDice value that run() stores on
	 * the REPL path.
	 */
	static IntNum defaultDiceSides() {
		return sixValue;
	}

	/**
	 * run() sets this to the Screen1 symbol.
	 */
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Pending (component . event) pairs, newest first; $define registers each one with
	 * EventDispatcher.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Pending four-item descriptors (container, class name, component name, init thunk), newest
	 * first; $define reverses them to create components in declaration order.
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * Pending (name thunk) lists for global variables, newest first; $define reverses them and
	 * binds each thunk's result.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	/**
	 * Pending promises that $define forces after the global variables are bound and before any
	 * component is created.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps component names and handler names such as shakey$Shaking to their objects;
	 * dispatchEvent, lookupHandler and $define all read it, so it must exist before any of them
	 * runs.
	 */
	public Environment form$Mnenvironment;
	/**
	 * Holds global values such as dices and whichDice once $define has evaluated their thunks.
	 */
	public Environment global$Mnvar$Mnenvironment;
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Procedure objects that let Scheme code call this form's operations; the constructor binds
	 * each one to the frame object with its own index.
	 */
	public final ModuleMethod android$Mnlog$Mnform;

	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

	public final ModuleMethod add$Mnto$Mnevents;

	public final ModuleMethod add$Mnto$Mncomponents;

	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

	public final ModuleMethod process$Mnexception;

	public final ModuleMethod dispatchEvent;

	public final ModuleMethod lookup$Mnhandler;

	public final ModuleMethod $define;

	/**
	 * run() binds this procedure in the form environment under Screen1$Initialize, the name
	 * dispatchEvent later looks up for that event.
	 */
	public final ModuleMethod Screen1$Initialize;

	public final ModuleMethod diceType$AfterPicking;

	public final ModuleMethod shakey$Shaking;

	/**
	 * Symbols used as Scheme names; the ones that name components, properties and handlers must
	 * spell the runtime's names exactly, for example labOutcome, Text and diceType$AfterPicking.
	 */
	static final SimpleSymbol anySymbol;
	static final SimpleSymbol closeBracketSymbol;
	static final SimpleSymbol resultIndicatorSymbol;
	static final SimpleSymbol failureSymbol;
	static final SimpleSymbol returnTagEnderSymbol;
	static final SimpleSymbol blockIdIndicatorSymbol;
	static final SimpleSymbol openBracketSymbol;
	static final SimpleSymbol lookupHandlerSymbol;
	static final SimpleSymbol dispatchEventSymbol;
	static final SimpleSymbol processExceptionSymbol;
	static final SimpleSymbol addToFormDoAfterCreationSymbol;
	static final SimpleSymbol addToGlobalVarsSymbol;
	static final SimpleSymbol addToComponentsSymbol;
	static final SimpleSymbol addToEventsSymbol;
	static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
	static final SimpleSymbol isBoundInFormEnvironmentSymbol;
	static final SimpleSymbol lookupInFormEnvironmentSymbol;
	static final SimpleSymbol addToFormEnvironmentSymbol;
	static final SimpleSymbol androidLogFormSymbol;
	/**
	 * Component class names: the Build copies go into component descriptors that $define
	 * instantiates with Invoke.make, the Repl copies go to addComponentWithinRepl, and both hold
	 * the same name.
	 */
	static final FString soundClassNameBuild;
	static final SimpleSymbol sourceSymbol;
	static final IntNum soundMinimumInterval;
	static final FString soundClassNameRepl;
	static final SimpleSymbol shakingSymbol;
	static final SimpleSymbol shakeyShakingSymbol;
	static final SimpleSymbol numberTypeSymbol;
	/**
	 * Argument type lists that callYailPrimitive uses to coerce arguments: the join sites list two
	 * text slots, randomIntegerCallSite lists two numbers and selectionItemCallSite lists a list
	 * and then a number.
	 */
	static final PairWithPosition randomIntegerCallSite;
	static final IntNum shakingTextColor;
	static final SimpleSymbol playSymbol;
	static final SimpleSymbol rollSoundSymbol;
	static final FString accelerometerClassNameBuild;
	static final IntNum shakeMinimumInterval;
	static final SimpleSymbol minimumIntervalSymbol;
	static final SimpleSymbol shakeySymbol;
	static final FString accelerometerClassNameRepl;
	static final SimpleSymbol afterPickingSymbol;
	static final SimpleSymbol diceTypeAfterPickingSymbol;
	static final SimpleSymbol textTypeSymbol;
	static final PairWithPosition readyJoinSiteAfterPicking;
	static final PairWithPosition readyPrefixJoinSiteAfterPicking;
	static final IntNum blueTextColorAfterPicking;
	static final PairWithPosition dicePicJoinSiteAfterPicking;
	static final PairWithPosition dicePicPrefixJoinSiteAfterPicking;
	static final PairWithPosition infoJoinSiteAfterPicking;
	static final PairWithPosition selectionItemCallSite;
	static final SimpleSymbol selectionIndexSymbol;
	static final FString listPickerClassNameBuild;
	static final IntNum whiteColor;
	static final SimpleSymbol shapeSymbol;
	static final SimpleSymbol selectionSymbol;
	static final SimpleSymbol elementsFromStringSymbol;
	static final IntNum blackColor;
	static final SimpleSymbol backgroundColorSymbol;
	static final SimpleSymbol diceTypeSymbol;
	static final FString listPickerClassNameRepl;
	static final FString instructionTextClassNameBuild;
	static final SimpleSymbol instructionTextSymbol;
	static final FString instructionTextClassNameRepl;
	static final FString instructionsClassNameBuild;
	static final SimpleSymbol instructionsSymbol;
	static final FString instructionsClassNameRepl;
	static final FString labOutcomeClassNameBuild;
	static final IntNum readyTextColor;
	static final IntNum largeFontSize;
	static final FString labOutcomeClassNameRepl;
	static final FString dicePicClassNameBuild;
	static final IntNum diceImageSize;
	static final SimpleSymbol heightSymbol;
	static final FString dicePicClassNameRepl;
	static final FString labInfoClassNameBuild;
	static final FString labInfoClassNameRepl;
	static final FString displayClassNameBuild;
	static final SimpleSymbol displaySymbol;
	static final FString displayClassNameRepl;
	static final FString productNameClassNameBuild;
	static final IntNum productTextColor;
	static final IntNum oneValue;
	static final SimpleSymbol textAlignmentSymbol;
	static final IntNum productFontSize;
	static final SimpleSymbol booleanTypeSymbol;
	static final SimpleSymbol fontBoldSymbol;
	static final SimpleSymbol productNameSymbol;
	static final FString productNameClassNameRepl;
	static final FString brandingClassNameBuild;
	static final IntNum fillParentValue;
	static final SimpleSymbol widthSymbol;
	static final SimpleSymbol brandingSymbol;
	static final FString brandingClassNameRepl;
	static final SimpleSymbol initializeSymbol;
	static final SimpleSymbol screen1InitializeSymbol;
	static final PairWithPosition readyJoinSite;
	static final PairWithPosition readyPrefixJoinSite;
	static final IntNum outcomeFontSize;
	static final SimpleSymbol fontSizeSymbol;
	static final IntNum blueTextColorInit;
	static final SimpleSymbol textColorSymbol;
	static final SimpleSymbol labOutcomeSymbol;
	static final PairWithPosition infoJoinSite;
	static final SimpleSymbol textSymbol;
	static final SimpleSymbol labInfoSymbol;
	static final PairWithPosition dicePicJoinSite;
	static final PairWithPosition dicePicPrefixJoinSite;
	static final SimpleSymbol pictureSymbol;
	static final SimpleSymbol dicePicSymbol;
	static final SimpleSymbol titleSymbol;
	static final SimpleSymbol screenOrientationSymbol;
	static final SimpleSymbol iconSymbol;
	static final IntNum alignCenterValue;
	static final SimpleSymbol alignHorizontalSymbol;
	static final SimpleSymbol whichDiceSymbol;
	static final PairWithPosition makeListCallSiteBuild;
	static final PairWithPosition makeListCallSiteRepl;
	static final IntNum twentyValue;
	static final IntNum twelveValue;
	static final IntNum tenValue;
	static final IntNum eightValue;
	static final IntNum sixValue;
	static final IntNum fourValue;
	static final SimpleSymbol dicesSymbol;
	static final SimpleSymbol theNullValueSymbol;
	static final SimpleSymbol getSymbol;
	static final SimpleSymbol showSymbol;
	static final SimpleSymbol getMessageSymbol;
	static final SimpleSymbol makeTextSymbol;
	static final Class toastClass;
	static final SimpleSymbol replSymbol;
	static final SimpleSymbol screen1Symbol;
	/**
	 * Thread-bound locations for the REPL result markers; processException reads them, and an
	 * unbound one raises UnboundLocationException.
	 */
	static final Location openBracketLocation;
	static final Location blockIdIndicatorLocation;
	static final Location returnTagEnderLocation;
	static final Location failureLocation;
	static final Location resultIndicatorLocation;
	static final Location closeBracketLocation;

	/**
	 * Sets the screen's horizontal alignment, icon, orientation and title, with the runtime
	 * coercing each value to the named type, and returns the result of the last setter. The REPL
	 * branch of run() applies the same four settings inline.
	 */
	static Object setFormProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalSymbol,
				alignCenterValue, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "d20.png",
				textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol,
				"portrait", textTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol,
				"DandDiRoller (c)2013 SampleSoft", textTypeSymbol);
	}

	/**
	 * Refreshes the die display from the whichDice global. With whichDice at 6 the picture becomes
	 * d6.png, labInfo reads "6 sided dice!" and labOutcome reads "Ready to roll a 6 sided dice!"
	 * in blue at size 15. setThisForm comes first so that the lookups and property sets target
	 * this form; an unbound whichDice yields the runtime's null value instead.
	 */
	public Object Screen1$Initialize() throws Throwable {
		runtime.setThisForm();
		// The picture name comes from two nested joins: "d" plus the side count, then that result
		// plus ".png".
		runtime.setAndCoerceProperty$Ex(dicePicSymbol, pictureSymbol,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
								LList.list2("d",
										runtime.lookupGlobalVarInCurrentFormEnvironment(whichDiceSymbol,
												runtime.$Stthe$Mnnull$Mnvalue$St)),
								dicePicPrefixJoinSite, "join"), ".png"),
						dicePicJoinSite, "join"), textTypeSymbol);
		// The same whichDice value is looked up again here rather than reused, so each label
		// reflects the global at the moment it is set.
		runtime.setAndCoerceProperty$Ex(labInfoSymbol, textSymbol,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(whichDiceSymbol,
								runtime.$Stthe$Mnnull$Mnvalue$St), " sided dice!"),
						infoJoinSite, "join"), textTypeSymbol);
		// These color and size settings replace the red, size 30 styling that the labOutcome
		// property setup applies.
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, textColorSymbol,
				blueTextColorInit, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, fontSizeSymbol,
				outcomeFontSize, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, textSymbol,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
								LList.list2("Ready to roll a ",
										runtime.lookupGlobalVarInCurrentFormEnvironment(whichDiceSymbol,
												runtime.$Stthe$Mnnull$Mnvalue$St)),
								readyPrefixJoinSite, "join"), " sided dice!"),
						readyJoinSite, "join"), textTypeSymbol);
	}

	/**
	 * Centers the branding row and stretches its width with fillParentValue, the same value the
	 * display and instructions rows use.
	 */
	static Object initBrandingInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(brandingSymbol, alignHorizontalSymbol,
				alignCenterValue, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(brandingSymbol, widthSymbol,
				fillParentValue, numberTypeSymbol);
	}

	/**
	 * Applies the same two settings as the REPL variant, for use from a component descriptor.
	 */
	static Object initBranding() throws Throwable {
		runtime.setAndCoerceProperty$Ex(brandingSymbol, alignHorizontalSymbol,
				alignCenterValue, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(brandingSymbol, widthSymbol,
				fillParentValue, numberTypeSymbol);
	}

	/**
	 * Styles the product heading as bold, size 24 and dark grey, with its own text and alignment
	 * 1.
	 */
	static Object initProductNameInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(productNameSymbol, fontBoldSymbol,
				Boolean.TRUE, booleanTypeSymbol);
		runtime.setAndCoerceProperty$Ex(productNameSymbol, fontSizeSymbol,
				productFontSize, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(productNameSymbol, textSymbol,
				"DanDi ROLLER", textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(productNameSymbol, textAlignmentSymbol,
				oneValue, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(productNameSymbol,
				textColorSymbol, productTextColor, numberTypeSymbol);
	}

	/**
	 * Applies the same five settings as the REPL variant.
	 */
	static Object initProductName() throws Throwable {
		runtime.setAndCoerceProperty$Ex(productNameSymbol, fontBoldSymbol,
				Boolean.TRUE, booleanTypeSymbol);
		runtime.setAndCoerceProperty$Ex(productNameSymbol, fontSizeSymbol,
				productFontSize, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(productNameSymbol, textSymbol,
				"DanDi ROLLER", textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(productNameSymbol, textAlignmentSymbol,
				oneValue, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(productNameSymbol,
				textColorSymbol, productTextColor, numberTypeSymbol);
	}

	/**
	 * Centers the display column that holds labInfo, dicePic and labOutcome, and stretches it to
	 * full width.
	 */
	static Object initDisplayInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(displaySymbol, alignHorizontalSymbol,
				alignCenterValue, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(displaySymbol, widthSymbol,
				fillParentValue, numberTypeSymbol);
	}

	static Object initDisplay() throws Throwable {
		runtime.setAndCoerceProperty$Ex(displaySymbol, alignHorizontalSymbol,
				alignCenterValue, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(displaySymbol, widthSymbol,
				fillParentValue, numberTypeSymbol);
	}

	/**
	 * "info" is only a placeholder until Screen1$Initialize or diceType$AfterPicking writes the
	 * side count.
	 */
	static Object initLabInfoInRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(labInfoSymbol, textSymbol,
				"info", textTypeSymbol);
	}

	static Object initLabInfo() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(labInfoSymbol, textSymbol,
				"info", textTypeSymbol);
	}

	/**
	 * Makes the die image a 128 by 128 square, whatever picture file is later assigned to it.
	 */
	static Object initDicePicInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(dicePicSymbol, heightSymbol,
				diceImageSize, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(dicePicSymbol, widthSymbol,
				diceImageSize, numberTypeSymbol);
	}

	static Object initDicePic() throws Throwable {
		runtime.setAndCoerceProperty$Ex(dicePicSymbol, heightSymbol,
				diceImageSize, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(dicePicSymbol, widthSymbol,
				diceImageSize, numberTypeSymbol);
	}

	/**
	 * Sets the outcome label to bold red size 30 with placeholder text; Screen1$Initialize and
	 * diceType$AfterPicking later replace the color, size and text.
	 */
	static Object initLabOutcomeInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, fontBoldSymbol,
				Boolean.TRUE, booleanTypeSymbol);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, fontSizeSymbol,
				largeFontSize, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, textSymbol,
				"Ready message", textTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(labOutcomeSymbol,
				textColorSymbol, readyTextColor, numberTypeSymbol);
	}

	static Object initLabOutcome() throws Throwable {
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, fontBoldSymbol,
				Boolean.TRUE, booleanTypeSymbol);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, fontSizeSymbol,
				largeFontSize, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, textSymbol,
				"Ready message", textTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(labOutcomeSymbol,
				textColorSymbol, readyTextColor, numberTypeSymbol);
	}

	/**
	 * Centers the instructions row, which holds instructionText, and stretches it to full width.
	 */
	static Object initInstructionsInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(instructionsSymbol,
				alignHorizontalSymbol, alignCenterValue, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(instructionsSymbol, widthSymbol,
				fillParentValue, numberTypeSymbol);
	}

	static Object initInstructions() throws Throwable {
		runtime.setAndCoerceProperty$Ex(instructionsSymbol,
				alignHorizontalSymbol, alignCenterValue, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(instructionsSymbol, widthSymbol,
				fillParentValue, numberTypeSymbol);
	}

	/**
	 * The comma-separated elements give six picker entries in the same order as the dices list,
	 * which is what lets diceType$AfterPicking index dices by SelectionIndex. The initial
	 * selection D-6 agrees with a die of 6 sides.
	 */
	static Object initDiceTypeInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol, backgroundColorSymbol,
				blackColor, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol,
				elementsFromStringSymbol, "D-4,D-6,D-8,D-10,D-12,D-20",
				textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol, selectionSymbol,
				"D-6", textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol, shapeSymbol, oneValue,
				numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol, textSymbol,
				"Change Dice Type", textTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(diceTypeSymbol, textColorSymbol,
				whiteColor, numberTypeSymbol);
	}

	/**
	 * Applies the same six settings as the REPL variant.
	 */
	static Object initDiceType() throws Throwable {
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol, backgroundColorSymbol,
				blackColor, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol,
				elementsFromStringSymbol, "D-4,D-6,D-8,D-10,D-12,D-20",
				textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol, selectionSymbol,
				"D-6", textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol, shapeSymbol, oneValue,
				numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(diceTypeSymbol, textSymbol,
				"Change Dice Type", textTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(diceTypeSymbol, textColorSymbol,
				whiteColor, numberTypeSymbol);
	}

	/**
	 * Stores into whichDice the dices entry at the picker's SelectionIndex, then redraws the same
	 * three widgets as Screen1$Initialize. For example, picking D-12, the fifth entry, gives
	 * whichDice 12, the picture d12.png and the text "Ready to roll a 12 sided dice!". whichDice
	 * must be written first because every later step reads it back.
	 */
	public Object diceType$AfterPicking() throws Throwable {
		runtime.setThisForm();
		// Replaces the whichDice binding in the current form's global environment rather than
		// creating a separate variable.
		runtime.addGlobalVarToCurrentFormEnvironment(whichDiceSymbol,
				runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
						LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(dicesSymbol,
								runtime.$Stthe$Mnnull$Mnvalue$St),
								runtime.getProperty$1(diceTypeSymbol, selectionIndexSymbol)),
						selectionItemCallSite, "select list item"));
		runtime.setAndCoerceProperty$Ex(labInfoSymbol, textSymbol,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(whichDiceSymbol,
								runtime.$Stthe$Mnnull$Mnvalue$St), " sided dice!"),
						infoJoinSiteAfterPicking, "join"), textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(dicePicSymbol, pictureSymbol,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
								LList.list2("d",
										runtime.lookupGlobalVarInCurrentFormEnvironment(whichDiceSymbol,
												runtime.$Stthe$Mnnull$Mnvalue$St)),
								dicePicPrefixJoinSiteAfterPicking, "join"), ".png"),
						dicePicJoinSiteAfterPicking, "join"), textTypeSymbol);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, textColorSymbol,
				blueTextColorAfterPicking, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, fontSizeSymbol,
				outcomeFontSize, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, textSymbol,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
								LList.list2("Ready to roll a ",
										runtime.lookupGlobalVarInCurrentFormEnvironment(whichDiceSymbol,
												runtime.$Stthe$Mnnull$Mnvalue$St)),
								readyPrefixJoinSiteAfterPicking, "join"), " sided dice!"),
						readyJoinSiteAfterPicking, "join"), textTypeSymbol);
	}

	/**
	 * Limits how often Shaking events fire to a minimum interval of 2000.
	 */
	static Object initShakeyInRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(shakeySymbol,
				minimumIntervalSymbol, shakeMinimumInterval, numberTypeSymbol);
	}

	static Object initShakey() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(shakeySymbol,
				minimumIntervalSymbol, shakeMinimumInterval, numberTypeSymbol);
	}

	/**
	 * Plays rollSound, turns labOutcome red at size 30, and replaces its text with the runtime's
	 * random integer between 1 and whichDice, for example a value from 1 to 20 for a D-20. Until a
	 * die is picked the bound is whatever whichDice received at startup.
	 */
	public Object shakey$Shaking() throws Throwable {
		runtime.setThisForm();
		// Play is called with empty argument and type lists because it takes no parameters.
		runtime.callComponentMethod(rollSoundSymbol, playSymbol, LList.Empty,
				LList.Empty);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, textColorSymbol,
				shakingTextColor, numberTypeSymbol);
		runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, fontSizeSymbol,
				largeFontSize, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(labOutcomeSymbol, textSymbol,
				runtime.callYailPrimitive(runtime.random$Mninteger,
						LList.list2(oneValue,
								runtime.lookupGlobalVarInCurrentFormEnvironment(whichDiceSymbol,
										runtime.$Stthe$Mnnull$Mnvalue$St)),
						randomIntegerCallSite, "random integer"), textTypeSymbol);
	}

	/**
	 * Sets the roll sound's minimum interval to 2000, the same as the shake interval, and names
	 * the sound file it plays.
	 */
	static Object initRollSoundInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(rollSoundSymbol, minimumIntervalSymbol,
				soundMinimumInterval, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(rollSoundSymbol, sourceSymbol,
				"ShakeAndRollDice-SoundBible.com-591494296.wav", textTypeSymbol);
	}

	static Object initRollSound() throws Throwable {
		runtime.setAndCoerceProperty$Ex(rollSoundSymbol, minimumIntervalSymbol,
				soundMinimumInterval, numberTypeSymbol);
		return runtime.setAndCoerceProperty$Ex(rollSoundSymbol, sourceSymbol,
				"ShakeAndRollDice-SoundBible.com-591494296.wav", textTypeSymbol);
	}

	/**
	 * Describes the whole screen. After running the runtime module it resets this form's
	 * environments and queues and binds repl to FALSE. Then, for every global, property block,
	 * handler and component in declaration order, it either applies the step at once when
	 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not FALSE, or queues it for $define. Values produced
	 * on the REPL path are written to the context's consumer.
	 */
	public final void run(CallContext $ctx) throws Throwable {
		Consumer $result = $ctx.consumer;
		// The runtime module must be loaded and run before any runtime call, so that globals such
		// as the REPL flag exist.
		Object runtimeModule = require.find("com.google.youngandroid.runtime");
		Runnable runtimeRunnable;
		try {
			// A module that is not Runnable is reported as WrongType rather than as a bare
			// ClassCastException.
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1,
					runtimeModule);
		}
		runtimeRunnable.run();
		$Stdebug$Mnform$St = Boolean.FALSE;
		// Fresh environments named Screen1 and Screen1-global-vars replace any earlier ones, so
		// running again drops prior bindings.
		form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
		FString globalVarsName = strings.stringAppend(
				misc.symbol$To$String(screen1Symbol), "-global-vars");
		global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null
				: globalVarsName.toString());
		Screen1 = null;
		form$Mnname$Mnsymbol = screen1Symbol;
		// Emptying every queue ensures that $define replays only what this run adds.
		events$Mnto$Mnregister = LList.Empty;
		components$Mnto$Mncreate = LList.Empty;
		global$Mnvars$Mnto$Mncreate = LList.Empty;
		form$Mndo$Mnafter$Mncreation = LList.Empty;
		// With repl bound to FALSE, processException takes the alert path instead of printing a
		// REPL message.
		addToFormEnvironment(replSymbol, Boolean.FALSE);
		// The runtime module is run again before its REPL flag is read in the branches below.
		runtimeModule = require.find("com.google.youngandroid.runtime");
		try {
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1,
					runtimeModule);
		}
		runtimeRunnable.run();
		// In the REPL every step is applied at once; otherwise it is queued for $define.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// Builds the same (4 6 8 10 12 20) list as makeDicesList and binds it directly to
			// dices.
			Pair sides = LList.list1(fourValue);
			LList.chain1(LList.chain4(sides, sixValue, eightValue, tenValue,
					twelveValue), twentyValue);
			Values.writeValues(
					runtime.addGlobalVarToCurrentFormEnvironment(dicesSymbol,
							runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, sides,
									makeListCallSiteRepl, "make a list")),
					$result);
		} else {
			// On the queued path the value comes from a thunk that $define calls later, in
			// declaration order.
			addToGlobalVars(dicesSymbol, dicesListThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addGlobalVarToCurrentFormEnvironment(whichDiceSymbol,
							sixValue), $result);
		} else {
			addToGlobalVars(whichDiceSymbol, whichDiceThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(screen1Symbol,
					alignHorizontalSymbol, alignCenterValue, numberTypeSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol,
					"d20.png", textTypeSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol,
					screenOrientationSymbol, "portrait", textTypeSymbol);
			Values.writeValues(
					runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol,
							"DandDiRoller (c)2013 SampleSoft", textTypeSymbol),
					$result);
		} else {
			// Wrapping the thunk in a Promise lets $define force it once, after the global
			// variables are bound.
			addToFormDoAfterCreation(new Promise(formPropertiesThunk));
		}
		// Handler procedures are bound under their full event names; the REPL path binds them in
		// the runtime's current form, the other path in this form's environment.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(screen1InitializeSymbol,
					Screen1$Initialize);
		} else {
			addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
		}
		// Registration makes the dispatcher send Screen1's Initialize events to dispatchEvent; on
		// the queued path $define does this from events$Mnto$Mnregister.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"Screen1", "Initialize");
		} else {
			addToEvents(screen1Symbol, initializeSymbol);
		}
		// Containers are queued before their children, for example branding before productName and
		// display before labInfo, because $define looks each container up by name when it creates
		// a child.
		branding = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(screen1Symbol,
							brandingClassNameRepl, brandingSymbol,
							brandingComponentThunk), $result);
		} else {
			addToComponents(screen1Symbol, brandingClassNameBuild,
					brandingSymbol, brandingInitThunk);
		}
		productName = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(brandingSymbol,
							productNameClassNameRepl, productNameSymbol,
							productNameComponentThunk), $result);
		} else {
			addToComponents(brandingSymbol, productNameClassNameBuild,
					productNameSymbol, productNameInitThunk);
		}
		display = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(screen1Symbol,
							displayClassNameRepl, displaySymbol,
							displayComponentThunk), $result);
		} else {
			addToComponents(screen1Symbol, displayClassNameBuild,
					displaySymbol, displayInitThunk);
		}
		labInfo = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(displaySymbol,
							labInfoClassNameRepl, labInfoSymbol,
							labInfoComponentThunk), $result);
		} else {
			addToComponents(displaySymbol, labInfoClassNameBuild,
					labInfoSymbol, labInfoInitThunk);
		}
		dicePic = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(displaySymbol,
							dicePicClassNameRepl, dicePicSymbol,
							dicePicComponentThunk), $result);
		} else {
			addToComponents(displaySymbol, dicePicClassNameBuild,
					dicePicSymbol, dicePicInitThunk);
		}
		labOutcome = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(displaySymbol,
							labOutcomeClassNameRepl, labOutcomeSymbol,
							labOutcomeComponentThunk), $result);
		} else {
			addToComponents(displaySymbol, labOutcomeClassNameBuild,
					labOutcomeSymbol, labOutcomeInitThunk);
		}
		instructions = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(screen1Symbol,
							instructionsClassNameRepl, instructionsSymbol,
							instructionsComponentThunk), $result);
		} else {
			addToComponents(screen1Symbol, instructionsClassNameBuild,
					instructionsSymbol, instructionsInitThunk);
		}
		// instructionText gets FALSE in place of an init thunk, so $define creates it but runs no
		// property setup for it.
		instructionText = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(instructionsSymbol,
							instructionTextClassNameRepl, instructionTextSymbol,
							Boolean.FALSE), $result);
		} else {
			addToComponents(instructionsSymbol, instructionTextClassNameBuild,
					instructionTextSymbol, Boolean.FALSE);
		}
		diceType = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(screen1Symbol,
							listPickerClassNameRepl, diceTypeSymbol,
							diceTypeComponentThunk), $result);
		} else {
			addToComponents(screen1Symbol, listPickerClassNameBuild,
					diceTypeSymbol, diceTypeInitThunk);
		}
		// The picker's handler is bound and its event registered only after the picker itself is
		// queued, keeping declaration order.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(diceTypeAfterPickingSymbol,
					diceType$AfterPicking);
		} else {
			addToFormEnvironment(diceTypeAfterPickingSymbol,
					diceType$AfterPicking);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"diceType", "AfterPicking");
		} else {
			addToEvents(diceTypeSymbol, afterPickingSymbol);
		}
		shakey = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(screen1Symbol,
							accelerometerClassNameRepl, shakeySymbol,
							shakeyComponentThunk), $result);
		} else {
			addToComponents(screen1Symbol, accelerometerClassNameBuild,
					shakeySymbol, shakeyInitThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(shakeyShakingSymbol,
					shakey$Shaking);
		} else {
			addToFormEnvironment(shakeyShakingSymbol, shakey$Shaking);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"shakey", "Shaking");
		} else {
			addToEvents(shakeySymbol, shakingSymbol);
		}
		rollSound = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(screen1Symbol,
							soundClassNameRepl, rollSoundSymbol,
							rollSoundComponentThunk), $result);
		} else {
			addToComponents(screen1Symbol, soundClassNameBuild,
					rollSoundSymbol, rollSoundInitThunk);
		}
		// initRuntime runs last, once every immediate step has been applied or every deferred step
		// queued.
		runtime.initRuntime();
	}

	/**
	 * Does nothing with the message, so the strings that callers format for it are dropped.
	 */
	public void androidLogForm(Object message) {
	}

	/**
	 * put replaces any earlier value under the same symbol, so a later component or handler with
	 * the same name overrides the first.
	 */
	public void addToFormEnvironment(Symbol symbol, Object value) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
				new Object[] { symbol, form$Mnenvironment, value }));
		form$Mnenvironment.put(symbol, value);
	}

	/**
	 * Needs form$Mnenvironment to exist; dispatchEvent calls this before looking anything up.
	 */
	public boolean isBoundInFormEnvironment(Symbol symbol) {
		return form$Mnenvironment.isBound(symbol);
	}

	/**
	 * Returns valueIfUnbound when the environment has not been created yet or the name has no
	 * binding; bound values come back as stored.
	 */
	public Object lookupInFormEnvironment(Symbol symbol, Object valueIfUnbound) {
		boolean bound = form$Mnenvironment != null
				&& form$Mnenvironment.isBound(symbol);
		return bound ? form$Mnenvironment.get(symbol) : valueIfUnbound;
	}

	/**
	 * Boolean.FALSE is the not-found marker that processException, dispatchEvent and $define
	 * compare against.
	 */
	public Object lookupInFormEnvironment(Symbol symbol) {
		return lookupInFormEnvironment(symbol, Boolean.FALSE);
	}

	/**
	 * Binds a global variable; a second add under the same name replaces the first value.
	 */
	public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
				new Object[] { symbol, global$Mnvar$Mnenvironment, value }));
		global$Mnvar$Mnenvironment.put(symbol, value);
	}

	/**
	 * cons puts the newest pair first, so the list runs in reverse call order: after adding
	 * Screen1 Initialize and then diceType AfterPicking, the head is (diceType . AfterPicking).
	 */
	public void addToEvents(Object component, Object eventName) {
		events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName),
				events$Mnto$Mnregister);
	}

	/**
	 * Kept newest first like the other queues; $define reverses it once and reuses that reversed
	 * list for all three of its passes.
	 */
	public void addToComponents(Object container, Object componentType,
			Object componentName, Object initThunk) {
		components$Mnto$Mncreate = lists.cons(LList.list4(container,
				componentType, componentName, initThunk),
				components$Mnto$Mncreate);
	}

	/**
	 * Each entry is a two-item list, which $define reads back with car and cadr.
	 */
	public void addToGlobalVars(Object var, Object val) {
		global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val),
				global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Accepts any object, but $define passes every entry to force, so the queued values are
	 * promises.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation = lists.cons(thunk,
				form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Reports an error first through ReplApplication.reportError, then either shows a toast and
	 * prints a marked-up REPL message when repl is bound to something other than FALSE, or raises
	 * an alert that ends the application. Anything thrown while reporting is rethrown unchecked.
	 */
	public void processException(Object ex) {
		try {
			Exception exception;
			try {
				// A throwable that is not an Exception becomes WrongType, which the outer catch
				// rethrows.
				exception = (Exception) ex;
			} catch (ClassCastException e) {
				throw new WrongType(e,
						"com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Exception)",
						1, ex);
			}
			ReplApplication.reportError(exception);
			// run() binds repl to FALSE, which leads to the alert branch.
			if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE) {
				if (toastAllowed()) {
					// Shows a toast with the exception's message through reflective calls to
					// Toast.makeText and show.
					Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(
							Invoke.invokeStatic.applyN(new Object[] {
									toastClass,
									makeTextSymbol,
									this,
									Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex,
											getMessageSymbol)), 5 }),
							showSymbol));
					// The nine pieces are the marker values read from thread locations, the fixed
					// words Problem and 0, and the message. They are joined, written to the
					// current output port and flushed at once.
					Object[] parts = new Object[9];
					Object openBracket;
					try {
						openBracket = openBracketLocation.get();
					} catch (UnboundLocationException e) {
						// Records a source position on the unbound-location error before
						// rethrowing it.
						e.setLine("/tmp/runtime7888550511839017871.scm", 385, 33);
						throw e;
					}
					parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
							.apply2(openBracket, getSymbol));
					parts[1] = "Problem";
					Object blockIdIndicator;
					try {
						blockIdIndicator = blockIdIndicatorLocation.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime7888550511839017871.scm", 387, 33);
						throw e;
					}
					parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
							.apply2(blockIdIndicator, getSymbol));
					parts[3] = "0";
					Object returnTagEnder;
					try {
						returnTagEnder = returnTagEnderLocation.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime7888550511839017871.scm", 389, 33);
						throw e;
					}
					parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
							.apply2(returnTagEnder, getSymbol));
					Object failure;
					try {
						failure = failureLocation.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime7888550511839017871.scm", 390, 33);
						throw e;
					}
					parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
							.apply2(failure, getSymbol));
					Object resultIndicator;
					try {
						resultIndicator = resultIndicatorLocation.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime7888550511839017871.scm", 391, 33);
						throw e;
					}
					parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
							.apply2(resultIndicator, getSymbol));
					parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
							.apply2(ex, getMessageSymbol));
					Object closeBracket;
					try {
						closeBracket = closeBracketLocation.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime7888550511839017871.scm", 393, 33);
						throw e;
					}
					parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
							.apply2(closeBracket, getSymbol));
					ports.display(strings.stringAppend(parts));
					ports.forceOutput();
				}
			} else {
				// getMessage is called reflectively; a null message is passed to the alert as
				// null.
				Object message = Scheme.applyToArgs
						.apply1(GetNamedPart.getNamedPart.apply2(ex,
								getMessageSymbol));

				// A YailRuntimeError supplies its own error type as the title; every other
				// exception is titled Runtime Error.
				RuntimeErrorAlert
						.alert(this,
								message == null ? null : message.toString(),
								ex instanceof YailRuntimeError ? ((YailRuntimeError) ex)
										.getErrorType() : "Runtime Error",
								"End Application");
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Hands one runtime event to its handler and returns whether the handler ran without throwing.
	 */
	@Override
	public boolean dispatchEvent(Component component,
			String componentName, String eventName, Object[] args) {
		// Component names become symbols because the form environment is keyed by symbol.
		SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
		if (isBoundInFormEnvironment(componentSymbol)) {
			// Identity check: the event reaches a handler only when the object bound under that
			// name is this same component instance; otherwise it returns false without
			// unregistering.
			if (lookupInFormEnvironment(componentSymbol) == component) {
				// lookupHandler yields Boolean.FALSE when no handler is bound under the full event
				// name.
				Object handler = lookupHandler(componentName, eventName);
				try {
					// The event arguments are turned into a Scheme list and applied to the
					// handler.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					return true;
				} catch (Throwable throwable) {
					// A failing handler is logged, printed and reported, and produces false
					// instead of propagating.
					androidLogForm(throwable.getMessage());
					throwable.printStackTrace();
					processException(throwable);
					return false;
				}
			} else
				return false;
		} else {
			// A name with no binding is removed from delegation, so the dispatcher stops sending
			// that event here.
			EventDispatcher.unregisterEventForDelegation(this, componentName,
					eventName);
			return false;
		}
	}

	/**
	 * Converts both names to strings, with null staying null, builds the full event name and looks
	 * it up. run() binds handlers under names such as shakey$Shaking.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(misc
				.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
						: componentName.toString(), eventName != null ? eventName
						.toString() : null)));
	}

	/**
	 * Finishes the screen after run(): binds the form, registers queued events, binds globals,
	 * forces deferred property blocks, and then creates, sets up and initializes components in
	 * three passes. The order matters because each stage reads what the one before it bound.
	 */
	@Override
	public void $define() {
		try {
			// Makes Scheme the default language before the module body runs.
			Language.setDefaults(Scheme.getInstance());
			try {
				// An exception from run() is reported but does not stop setup, which goes on to
				// replay whatever was queued before the failure.
				run();
			} catch (Exception ex) {
				androidLogForm(ex.getMessage());
				processException(ex);
			}
			// Binding the form under Screen1 lets components queued with Screen1 as their
			// container find it.
			Screen1 = this;
			addToFormEnvironment(screen1Symbol, this);
			// Walks the pairs newest first and registers each component and event name with the
			// dispatcher, passing null for a null name.
			for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
				Object eventInfo = ((Pair) rest).getCar();
				Object component = lists.car.apply1(eventInfo);
				String componentName = component == null ? null : component.toString();
				Object event = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this, componentName,
						event == null ? null : event.toString());
			}
			try {
				// *the-null-value* is queued last, so after the reversal it is bound after dices
				// and whichDice.
				addToGlobalVars(theNullValueSymbol, nullValueThunk);
				// Reversal restores declaration order; each thunk is called with no arguments and
				// its result is bound under its symbol.
				LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
				for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
					Object varVal = ((Pair) rest).getCar();
					Object var = lists.car.apply1(varVal);
					Object valThunk = lists.cadr.apply1(varVal);
					Symbol varSymbol;
					try {
						varSymbol = (Symbol) var;
					} catch (ClassCastException e) {
						throw new WrongType(e,
								"add-to-global-var-environment", 0, var);
					}
					addToGlobalVarEnvironment(varSymbol,
							Scheme.applyToArgs.apply1(valThunk));
				}

				// Promises are forced in the order they were queued, after the globals exist, so
				// that form property setup can read them.
				for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest)
						.getCdr()) {
					misc.force(((Pair) rest).getCar());
				}

				// Pass one creates every component: it looks up the container by name,
				// instantiates the named class with that container, and stores the object in the
				// same-named field and in the form environment. A container not created yet would
				// be looked up as FALSE.
				LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
					Object componentInfo = ((Pair) rest).getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					Symbol containerSymbol;
					try {
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment",
								0, containerName);
					}
					Object container = lookupInFormEnvironment(containerSymbol);
					Object componentObject = Invoke.make.apply2(componentType,
							container);
					SlotSet.set$Mnfield$Ex.apply3(this, componentName,
							componentObject);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) componentName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 0,
								componentName);
					}
					addToFormEnvironment(componentSymbol, componentObject);
				}

				// Pass two runs property-setup thunks only after every component exists; FALSE
				// marks a component that has none.
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
					Object componentInfo = ((Pair) rest).getCar();
					Object initThunk = lists.cadddr.apply1(componentInfo);
					if (initThunk != Boolean.FALSE)
						Scheme.applyToArgs.apply1(initThunk);
				}

				// Pass three reads each component back from its field and hands it to
				// callInitialize.
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
					Object componentInfo = ((Pair) rest).getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					callInitialize(SlotGet.field.apply2(this, componentName));
				}
			} catch (YailRuntimeError ex) {
				processException(ex);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Joins the names of the given symbols and returns the symbol for the joined string; for
	 * example diceType and Selection give diceTypeSelection. Any argument that is not a symbol
	 * raises WrongType.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray)
			throws Throwable {
		LList symbolStrings = LList.Empty;
		Object rest = LList.makeList(argsArray, 0);
		while (rest != LList.Empty) {
			Pair pair = (Pair) rest;
			rest = pair.getCdr();
			Object car = pair.getCar();
			Symbol sym;
			try {
				sym = (Symbol) car;
			} catch (ClassCastException e) {
				throw new WrongType(e, "symbol->string", 1, car);
			}
			// Names are pushed onto the front, so reverseInPlace restores argument order before
			// the strings are appended.
			symbolStrings = Pair.make(misc.symbol$To$String(sym), symbolStrings);
		}
		Object joined = Scheme.apply.apply2(strings.string$Mnappend,
				LList.reverseInPlace(symbolStrings));
		CharSequence sequence;
		try {
			sequence = (CharSequence) joined;
		} catch (ClassCastException e) {
			throw new WrongType(e, "string->symbol", 1, joined);
		}
		return misc.string$To$Symbol(sequence);
	}

	/**
	 * Registers this module, creates the frame object that carries out calls to its procedures,
	 * and wraps each operation, handler and thunk in a ModuleMethod with its own index. The static
	 * thunk fields are written here too, so each construction replaces them, and run() queues
	 * whatever the latest construction stored.
	 */
	public Screen1() {
		ModuleInfo.register(this);
		Screen1$frame $instance = new Screen1$frame();
		$instance.$main = this;
		android$Mnlog$Mnform = new ModuleMethod($instance, 1,
				androidLogFormSymbol, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 2,
				addToFormEnvironmentSymbol, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 3,
				lookupInFormEnvironmentSymbol, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5,
				isBoundInFormEnvironmentSymbol, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 6,
				addToGlobalVarEnvironmentSymbol, 8194);
		add$Mnto$Mnevents = new ModuleMethod($instance, 7, addToEventsSymbol,
				8194);
		add$Mnto$Mncomponents = new ModuleMethod($instance, 8,
				addToComponentsSymbol, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 9,
				addToGlobalVarsSymbol, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance,
				10, addToFormDoAfterCreationSymbol, 4097);
		process$Mnexception = new ModuleMethod($instance, 11,
				processExceptionSymbol, 4097);
		dispatchEvent = new ModuleMethod($instance, 12, dispatchEventSymbol,
				16388);
		lookup$Mnhandler = new ModuleMethod($instance, 13,
				lookupHandlerSymbol, 8194);
		nullValueThunk = new ModuleMethod($instance, 14, null, 0);
		nullValueThunk.setProperty("source-location",
				"/tmp/runtime7888550511839017871.scm:546");
		$define = new ModuleMethod($instance, 15, "$define", 0);
		dicesListThunk = new ModuleMethod($instance, 16, null, 0);
		whichDiceThunk = new ModuleMethod($instance, 17, null, 0);
		formPropertiesThunk = new ModuleMethod($instance, 18, null, 0);
		Screen1$Initialize = new ModuleMethod($instance, 19,
				screen1InitializeSymbol, 0);
		brandingComponentThunk = new ModuleMethod($instance, 20, null, 0);
		brandingInitThunk = new ModuleMethod($instance, 21, null, 0);
		productNameComponentThunk = new ModuleMethod($instance, 22, null, 0);
		productNameInitThunk = new ModuleMethod($instance, 23, null, 0);
		displayComponentThunk = new ModuleMethod($instance, 24, null, 0);
		displayInitThunk = new ModuleMethod($instance, 25, null, 0);
		labInfoComponentThunk = new ModuleMethod($instance, 26, null, 0);
		labInfoInitThunk = new ModuleMethod($instance, 27, null, 0);
		dicePicComponentThunk = new ModuleMethod($instance, 28, null, 0);
		dicePicInitThunk = new ModuleMethod($instance, 29, null, 0);
		labOutcomeComponentThunk = new ModuleMethod($instance, 30, null, 0);
		labOutcomeInitThunk = new ModuleMethod($instance, 31, null, 0);
		instructionsComponentThunk = new ModuleMethod($instance, 32, null, 0);
		instructionsInitThunk = new ModuleMethod($instance, 33, null, 0);
		diceTypeComponentThunk = new ModuleMethod($instance, 34, null, 0);
		diceTypeInitThunk = new ModuleMethod($instance, 35, null, 0);
		diceType$AfterPicking = new ModuleMethod($instance, 36,
				diceTypeAfterPickingSymbol, 0);
		shakeyComponentThunk = new ModuleMethod($instance, 37, null, 0);
		shakeyInitThunk = new ModuleMethod($instance, 38, null, 0);
		shakey$Shaking = new ModuleMethod($instance, 39,
				shakeyShakingSymbol, 0);
		rollSoundComponentThunk = new ModuleMethod($instance, 40, null, 0);
		rollSoundInitThunk = new ModuleMethod($instance, 41, null, 0);
	}

	/**
	 * Throws t unchanged: the cast to the type parameter is unchecked, so checked throwables
	 * escape without being declared or wrapped. The RuntimeException return type lets callers
	 * write throw rethrow(t), which tells Java's flow analysis that the statement never completes.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

	/**
	 * Zero-argument procedures queued by run(): the component thunks go to addComponentWithinRepl,
	 * and the init thunks go into component descriptors whose fourth item $define calls.
	 */
	static ModuleMethod nullValueThunk = null;

	static ModuleMethod dicesListThunk = null;

	static ModuleMethod whichDiceThunk = null;

	static ModuleMethod formPropertiesThunk = null;

	static ModuleMethod brandingComponentThunk = null;

	static ModuleMethod brandingInitThunk = null;

	static ModuleMethod productNameComponentThunk = null;

	static ModuleMethod productNameInitThunk = null;

	static ModuleMethod displayComponentThunk = null;

	static ModuleMethod displayInitThunk = null;

	static ModuleMethod labInfoComponentThunk = null;

	static ModuleMethod labInfoInitThunk = null;

	static ModuleMethod dicePicComponentThunk = null;

	static ModuleMethod dicePicInitThunk = null;

	static ModuleMethod labOutcomeComponentThunk = null;

	static ModuleMethod labOutcomeInitThunk = null;

	static ModuleMethod instructionsComponentThunk = null;

	static ModuleMethod instructionsInitThunk = null;

	static ModuleMethod diceTypeComponentThunk = null;

	static ModuleMethod diceTypeInitThunk = null;

	static ModuleMethod shakeyComponentThunk = null;

	static ModuleMethod shakeyInitThunk = null;

	static ModuleMethod rollSoundComponentThunk = null;

	static ModuleMethod rollSoundInitThunk = null;

	/**
	 * Runnable entry point. It swaps the context's consumer for VoidConsumer so that values
	 * written by run($ctx) are discarded, captures any throwable, and passes that throwable and
	 * the saved consumer to ModuleBody.runCleanup.
	 */
	@Override
	public void run() {
		CallContext $ctx = CallContext.getInstance();
		Consumer $result = $ctx.consumer;
		$ctx.consumer = VoidConsumer.instance;
		Throwable $ex;
		try {
			run($ctx);
			$ex = null;
		} catch (Throwable ex) {
			$ex = ex;
		}
		ModuleBody.runCleanup($ctx, $ex, $result);
	}

	static {
		try {
			// Symbols and constants shared by every instance; a failure anywhere in this block is
			// rethrown unchecked during class initialization.
			anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
			closeBracketSymbol = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
			resultIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
			failureSymbol = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
			returnTagEnderSymbol = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
			blockIdIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
			openBracketSymbol = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
			lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			processExceptionSymbol = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
			addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			soundClassNameBuild = new FString("com.google.appinventor.components.runtime.Sound");
			sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
			// The sound's minimum interval uses the same 2000 as the accelerometer's.
			soundMinimumInterval = IntNum.make(2000);
			soundClassNameRepl = new FString("com.google.appinventor.components.runtime.Sound");
			shakingSymbol = (SimpleSymbol) new SimpleSymbol("Shaking").readResolve();
			shakeyShakingSymbol = (SimpleSymbol) new SimpleSymbol("shakey$Shaking").readResolve();
			numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			randomIntegerCallSite = PairWithPosition.make(numberTypeSymbol,
					PairWithPosition.make(numberTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							593932),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					593923);
			// Made directly from the signed int, unlike the colours built from two words below.
			shakingTextColor = IntNum.make(Color.RED);
			playSymbol = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
			rollSoundSymbol = (SimpleSymbol) new SimpleSymbol("rollSound").readResolve();
			accelerometerClassNameBuild = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
			shakeMinimumInterval = IntNum.make(2000);
			minimumIntervalSymbol = (SimpleSymbol) new SimpleSymbol("MinimumInterval").readResolve();
			shakeySymbol = (SimpleSymbol) new SimpleSymbol("shakey").readResolve();
			accelerometerClassNameRepl = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
			afterPickingSymbol = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
			diceTypeAfterPickingSymbol = (SimpleSymbol) new SimpleSymbol("diceType$AfterPicking").readResolve();
			textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			readyJoinSiteAfterPicking = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							516106),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					516099);
			readyPrefixJoinSiteAfterPicking = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							503818),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					503811);
			blueTextColorAfterPicking = IntNum.make(Color.BLUE);
			dicePicJoinSiteAfterPicking = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							462858),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					462851);
			dicePicPrefixJoinSiteAfterPicking = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							450570),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					450563);
			infoJoinSiteAfterPicking = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							425994),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					425987);
			// The first argument slot of select list item is typed as a list and the second, the
			// index, as a number.
			selectionItemCallSite = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("list").readResolve(),
					PairWithPosition.make(numberTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							401418),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					401411);
			selectionIndexSymbol = (SimpleSymbol) new SimpleSymbol("SelectionIndex").readResolve();
			listPickerClassNameBuild = new FString("com.google.appinventor.components.runtime.ListPicker");
			// Colours are unsigned 32-bit ARGB values, built from two words.
			int[] whiteWords = new int[2];
			// Because the high word is 0, the value stays positive: a low word of Color.WHITE (-1)
			// gives 2^32 - 1 = 4294967295 rather than -1.
			whiteWords[0] = Color.WHITE;
			whiteColor = IntNum.make(whiteWords);
			shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
			selectionSymbol = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
			elementsFromStringSymbol = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
			int[] blackWords = new int[2];
			blackWords[0] = Color.BLACK;
			blackColor = IntNum.make(blackWords);
			backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
			diceTypeSymbol = (SimpleSymbol) new SimpleSymbol("diceType").readResolve();
			listPickerClassNameRepl = new FString("com.google.appinventor.components.runtime.ListPicker");
			instructionTextClassNameBuild = new FString("com.google.appinventor.components.runtime.Label");
			instructionTextSymbol = (SimpleSymbol) new SimpleSymbol("instructionText").readResolve();
			instructionTextClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
			instructionsClassNameBuild = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			instructionsSymbol = (SimpleSymbol) new SimpleSymbol("instructions").readResolve();
			instructionsClassNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			labOutcomeClassNameBuild = new FString("com.google.appinventor.components.runtime.Label");
			int[] redWords = new int[2];
			redWords[0] = Color.RED;
			readyTextColor = IntNum.make(redWords);
			largeFontSize = IntNum.make(30);
			labOutcomeClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
			dicePicClassNameBuild = new FString("com.google.appinventor.components.runtime.Image");
			diceImageSize = IntNum.make(128);
			heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			dicePicClassNameRepl = new FString("com.google.appinventor.components.runtime.Image");
			labInfoClassNameBuild = new FString("com.google.appinventor.components.runtime.Label");
			labInfoClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
			displayClassNameBuild = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			displaySymbol = (SimpleSymbol) new SimpleSymbol("display").readResolve();
			displayClassNameRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			productNameClassNameBuild = new FString("com.google.appinventor.components.runtime.Label");
			int[] greyWords = new int[2];
			greyWords[0] = Color.DKGRAY;
			productTextColor = IntNum.make(greyWords);
			oneValue = IntNum.make(1);
			textAlignmentSymbol = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
			productFontSize = IntNum.make(24);
			booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
			productNameSymbol = (SimpleSymbol) new SimpleSymbol("productName").readResolve();
			productNameClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
			brandingClassNameBuild = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			// fillParentValue is what the three arrangements receive as their Width.
			fillParentValue = IntNum.make(-2);
			widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			brandingSymbol = (SimpleSymbol) new SimpleSymbol("branding").readResolve();
			brandingClassNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			screen1InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
			readyJoinSite = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							188426),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					188419);
			readyPrefixJoinSite = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							176138),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					176131);
			outcomeFontSize = IntNum.make(15);
			fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
			blueTextColorInit = IntNum.make(Color.BLUE);
			textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
			labOutcomeSymbol = (SimpleSymbol) new SimpleSymbol("labOutcome").readResolve();
			infoJoinSite = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							135178),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					135171);
			textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			labInfoSymbol = (SimpleSymbol) new SimpleSymbol("labInfo").readResolve();
			dicePicJoinSite = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							110602),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					110595);
			dicePicPrefixJoinSite = PairWithPosition.make(textTypeSymbol,
					PairWithPosition.make(textTypeSymbol, LList.Empty,
							"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
							98314),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					98307);
			pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
			dicePicSymbol = (SimpleSymbol) new SimpleSymbol("dicePic").readResolve();
			titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
			iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
			alignCenterValue = IntNum.make(3);
			alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
			whichDiceSymbol = (SimpleSymbol) new SimpleSymbol("whichDice").readResolve();
			// Six nested pairs give one type slot for each of the six side counts passed to make a
			// list.
			makeListCallSiteBuild = PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol, LList.Empty,
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32793),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32789),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32785),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32781),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32777),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32771);
			makeListCallSiteRepl = PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol,
					PairWithPosition.make(anySymbol, LList.Empty,
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32793),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32789),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32785),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32781),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32777),
					"/tmp/1362703605297_0.38880177600553256-0/youngandroidproject/../src/valvadex/ai_sampleuser/DandDiROLLER/Screen1.yail",
					32771);
			// These six side counts are the values the dices list holds and the bounds the shake
			// handler rolls within.
			twentyValue = IntNum.make(20);
			twelveValue = IntNum.make(12);
			tenValue = IntNum.make(10);
			eightValue = IntNum.make(8);
			sixValue = IntNum.make(6);
			fourValue = IntNum.make(4);
			// dices and whichDice name the two global variables that the handlers share.
			dicesSymbol = (SimpleSymbol) new SimpleSymbol("dices").readResolve();
			theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			getSymbol = (SimpleSymbol) new SimpleSymbol("get").readResolve();
			showSymbol = (SimpleSymbol) new SimpleSymbol("show").readResolve();
			getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			makeTextSymbol = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
			toastClass = Toast.class;
			replSymbol = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
			screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
			// Each location is looked up per thread every time processException reads it.
			openBracketLocation = ThreadLocation.getInstance(openBracketSymbol, null);
			blockIdIndicatorLocation = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
			returnTagEnderLocation = ThreadLocation.getInstance(returnTagEnderSymbol, null);
			failureLocation = ThreadLocation.getInstance(failureSymbol, null);
			resultIndicatorLocation = ThreadLocation.getInstance(resultIndicatorSymbol, null);
			closeBracketLocation = ThreadLocation.getInstance(closeBracketSymbol, null);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
}
