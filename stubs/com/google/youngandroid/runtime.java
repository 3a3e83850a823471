// Stand-in for the YAIL runtime module com.google.youngandroid.runtime: only the members that
// this app calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import kawa.standard.Scheme;

/**
 * The YAIL runtime: the current form, its environments, property access with coercion to the
 * blocks' types, and the list and math primitives that this app's blocks use.
 */
public class runtime extends ModuleBody {
	/** True where a REPL host runs the screen's steps at once. */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	public static Object $Stthis$Mnform$St;
	public static Object $Stthe$Mnnull$Mnvalue$St;
	public static final runtime $instance = new runtime();
	public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1,
			"make-yail-list", -4096);
	public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2,
			"yail-list-get-item", 8194);
	public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 3,
			"random-integer", 8194);
	private static final Object NOT_COERCIBLE = new Object();

	public runtime() {
		ModuleInfo.register(this);
	}

	/** The module body: the form that requires the runtime becomes the current one. */
	@Override
	public void run() {
		setThisForm();
	}

	public static Object setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
		return null;
	}

	public static Object initRuntime() {
		return setThisForm();
	}

	private static Environment formEnvironment(String field) throws Throwable {
		return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
	}

	/** A component given by symbol, from the current form's form environment; the form's name gives the form. */
	private static Object lookupComponent(Object component) throws Throwable {
		if (!(component instanceof Symbol))
			return component;
		if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol"))
			return $Stthis$Mnform$St;
		Environment environment = formEnvironment("form$Mnenvironment");
		return environment.isBound((Symbol) component) ? environment.get((Symbol) component)
				: Boolean.FALSE;
	}

	private static Procedure method(Object component, Object name) throws Throwable {
		return (Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), name);
	}

	public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
			Object type) throws Throwable {
		Object coerced = coerce(value, type);
		if (coerced == NOT_COERCIBLE)
			throw new YailRuntimeError("Property setter " + property + " was expecting a " + type
					+ " and got " + value, "Bad property setter");
		return method(component, property).apply1(coerced);
	}

	public static Object getProperty$1(Object component, Object property) throws Throwable {
		return method(component, property).apply0();
	}

	public static Object callComponentMethod(Object component, Object methodName, Object args,
			Object types) throws Throwable {
		return method(component, methodName).applyN(coerceArgs(args, types, methodName));
	}

	/** Applies the primitive to its arguments, each coerced to its type. */
	public static Object callYailPrimitive(Object procedure, Object args, Object types,
			Object blockName) throws Throwable {
		return ((Procedure) procedure).applyN(coerceArgs(args, types, blockName));
	}

	private static Object[] coerceArgs(Object args, Object types, Object blockName) {
		List<Object> values = new ArrayList<>();
		for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(),
				type = ((Pair) type).getCdr()) {
			Object value = coerce(((Pair) arg).getCar(), ((Pair) type).getCar());
			if (value == NOT_COERCIBLE)
				throw new YailRuntimeError("The operation " + blockName
						+ " cannot accept the argument " + ((Pair) arg).getCar() + " as "
						+ ((Pair) type).getCar(), "Bad arguments to " + blockName);
			values.add(value);
		}
		return values.toArray();
	}

	/** The value as the block type number, text, boolean, list or any; NOT_COERCIBLE where it is none. */
	private static Object coerce(Object value, Object type) {
		switch (type.toString()) {
		case "number":
			// Text such as "5" is not coercible to a number here, whereas App Inventor's runtime
			// turns a numeric string into its number.
			return value instanceof Number ? value : NOT_COERCIBLE;
		case "text":
			return value == null ? NOT_COERCIBLE : value.toString();
		case "boolean":
			return value instanceof Boolean ? value : NOT_COERCIBLE;
		case "list":
			return value instanceof LList ? value : NOT_COERCIBLE;
		default:
			return value;
		}
	}

	public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object valueIfUnbound)
			throws Throwable {
		Environment environment = formEnvironment("global$Mnvar$Mnenvironment");
		return environment.isBound(name) ? environment.get(name) : valueIfUnbound;
	}

	public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value)
			throws Throwable {
		formEnvironment("global$Mnvar$Mnenvironment").put(name, value);
		return null;
	}

	public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
		formEnvironment("form$Mnenvironment").put(name, value);
		return null;
	}

	/**
	 * Makes the component in its container at once, stores it in the form's field of its name,
	 * binds the name and runs the init thunk.
	 */
	public static Object addComponentWithinRepl(Object container, Object type, Symbol name,
			Object initThunk) throws Throwable {
		Object component = Invoke.make.apply2(type, lookupComponent(container));
		SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
		addToCurrentFormEnvironment(name, component);
		if (initThunk != Boolean.FALSE)
			Scheme.applyToArgs.apply1(initThunk);
		return component;
	}

	@Override
	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		switch (method.selector) {
		case 2:
			return getItem(arg1, ((Number) arg2).intValue());
		case 3:
			int low = ((Number) arg1).intValue(), high = ((Number) arg2).intValue();
			return IntNum.make(ThreadLocalRandom.current().nextInt(Math.min(low, high),
					Math.max(low, high) + 1));
		default:
			return super.apply2(method, arg1, arg2);
		}
	}

	@Override
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		// make-yail-list gives a plain list here with no header, unlike App Inventor's runtime,
		// whose YAIL lists start with a *list* marker symbol.
		return method.selector == 1 ? LList.makeList(args, 0) : super.applyN(method, args);
	}

	/** The item at the 1-based index; an index outside the list is an error. */
	private static Object getItem(Object list, int index) {
		// An index below 1 walks the whole list and then reports its length here, whereas App
		// Inventor's runtime raises a separate error stating that the minimum item number is 1.
		int length = 0;
		for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr())
			if (++length == index)
				return ((Pair) rest).getCar();
		throw new YailRuntimeError("Select list item: Attempt to get item number " + index
				+ " of a list of length " + length, "Invalid list operation");
	}
}
