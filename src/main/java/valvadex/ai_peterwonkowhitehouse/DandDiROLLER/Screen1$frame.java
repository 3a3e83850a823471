/*
 * Routes every ModuleMethod of Screen1 to the member it calls. A call with a given number of
 * arguments lands in apply0, apply1, apply2 or apply4, and each of these switches on the method's
 * selector. Each case then calls a static helper of Screen1, or an instance member through $main.
 * Arguments that must be symbols, components or arrays pass through cast, so a mistyped argument
 * surfaces as Kawa's WrongType rather than as a ClassCastException. A selector that has no case
 * for the argument count it arrived with goes on to ModuleBody's own apply method.
 */
package valvadex.ai_peterwonkowhitehouse.DandDiROLLER;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * The frame behind every ModuleMethod of Screen1: the method's selector picks the member of
 * Screen1 that it calls. Of each pair of component selectors, the lower is the REPL's component
 * thunk and the higher the init thunk.
 */
public class Screen1$frame extends ModuleBody {
	/**
	 * The screen whose instance members the instance selectors call. While it is null those
	 * selectors throw NullPointerException, though the static ones still answer.
	 */
	Screen1 $main;

	@Override
	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 14:
			return Screen1.nullValue();
		case 15:
			// $define returns nothing, so the call answers null, as the void members in apply1,
			// apply2 and apply4 do.
			$main.$define();
			return null;
		case 16:
			return Screen1.makeDicesList();
		case 17:
			return Screen1.defaultDiceSides();
		case 18:
			return Screen1.setFormProperties();
		case 19:
			return $main.Screen1$Initialize();
		case 20:
			return Screen1.initBrandingInRepl();
		case 21:
			return Screen1.initBranding();
		case 22:
			return Screen1.initProductNameInRepl();
		case 23:
			return Screen1.initProductName();
		case 24:
			return Screen1.initDisplayInRepl();
		case 25:
			return Screen1.initDisplay();
		case 26:
			return Screen1.initLabInfoInRepl();
		case 27:
			return Screen1.initLabInfo();
		case 28:
			return Screen1.initDicePicInRepl();
		case 29:
			return Screen1.initDicePic();
		case 30:
			return Screen1.initLabOutcomeInRepl();
		case 31:
			return Screen1.initLabOutcome();
		case 32:
			return Screen1.initInstructionsInRepl();
		case 33:
			return Screen1.initInstructions();
		case 34:
			return Screen1.initDiceTypeInRepl();
		case 35:
			return Screen1.initDiceType();
		case 36:
			return $main.diceType$AfterPicking();
		case 37:
			return Screen1.initShakeyInRepl();
		case 38:
			return Screen1.initShakey();
		case 39:
			return $main.shakey$Shaking();
		case 40:
			return Screen1.initRollSoundInRepl();
		case 41:
			return Screen1.initRollSound();
		default:
			return super.apply0(method);
		}
	}

	@Override
	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		switch (method.selector) {
		case 1:
			$main.androidLogForm(arg1);
			return null;
		// Selector 3 also appears in apply2 because lookup-in-form-environment takes an optional
		// default; looking up an unbound symbol with "none" answers "none".
		case 3:
			return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
		case 5:
			return $main.isBoundInFormEnvironment(cast(Symbol.class, arg1,
					"is-bound-in-form-environment", 1));
		case 10:
			$main.addToFormDoAfterCreation(arg1);
			return null;
		case 11:
			$main.processException(arg1);
			return null;
		default:
			return super.apply1(method, arg1);
		}
	}

	@Override
	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		switch (method.selector) {
		case 2:
			$main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
			return null;
		case 3:
			return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1),
					arg2);
		case 6:
			$main.addToGlobalVarEnvironment(cast(Symbol.class, arg1,
					"add-to-global-var-environment", 1), arg2);
			return null;
		case 7:
			$main.addToEvents(arg1, arg2);
			return null;
		case 9:
			$main.addToGlobalVars(arg1, arg2);
			return null;
		case 13:
			return $main.lookupHandler(arg1, arg2);
		default:
			return super.apply2(method, arg1, arg2);
		}
	}

	@Override
	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
			throws Throwable {
		switch (method.selector) {
		case 8:
			$main.addToComponents(arg1, arg2, arg3, arg4);
			return null;
		case 12:
			// The two names are taken from any object by toString, with null staying null. The
			// component and the argument array are cast, and a wrong type fails as argument 1 or
			// 4.
			return $main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1),
					arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(),
					cast(Object[].class, arg4, "dispatchEvent", 4));
		default:
			return super.apply4(method, arg1, arg2, arg3, arg4);
		}
	}

	/** The argument as the type that the method declares; WrongType where it is not one. */
	private static <T> T cast(Class<T> type, Object arg, String procedure, int argno) {
		try {
			// Class.cast lets null through, so a null argument reaches the member without raising
			// WrongType.
			return type.cast(arg);
		} catch (ClassCastException e) {
			// WrongType reports the Scheme procedure name and the argument's position, counting
			// from 1.
			throw new WrongType(e, procedure, argno, arg);
		}
	}
}
