// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: only the members that this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/** Calls Java constructors and methods chosen by the arguments, converting Scheme values. */
public class Invoke {
	private static final Object NO_MATCH = new Object();

	/** (make class arg ...): a new instance through a public constructor that takes the arguments. */
	public static final Procedure make = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			Class<?> type = toClass(args[0]);
			Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
			for (Constructor<?> constructor : type.getConstructors()) {
				Object[] converted = convert(constructor.getParameterTypes(), constructorArgs);
				if (converted != null)
					try {
						return constructor.newInstance(converted);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
			}
			throw new IllegalArgumentException("no public constructor of " + type.getName()
					+ " takes " + Arrays.toString(constructorArgs));
		}
	};

	/** (invoke-static class method-name arg ...). */
	public static final Procedure invokeStatic = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			return invokeMethod(toClass(args[0]), null, args[1].toString(),
					Arrays.copyOfRange(args, 2, args.length));
		}
	};

	/**
	 * Calls the public method of that name that takes the arguments: a static one when target is
	 * null, else one of target's. A failure inside the method is thrown as it is.
	 */
	public static Object invokeMethod(Class<?> type, Object target, String name, Object[] args)
			throws Throwable {
		// The first method that fits is called, in getMethods order, which Java leaves
		// unspecified, whereas Kawa's Invoke ranks all candidates and picks the most specific.
		for (Method method : type.getMethods()) {
			if (!method.getName().equals(name)
					|| Modifier.isStatic(method.getModifiers()) != (target == null))
				continue;
			Object[] converted = convert(method.getParameterTypes(), args);
			if (converted != null)
				try {
					return method.invoke(target, converted);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
		}
		throw new IllegalArgumentException("no method " + name + " of " + type.getName()
				+ " takes " + Arrays.toString(args));
	}

	private static Class<?> toClass(Object type) throws ClassNotFoundException {
		return type instanceof Class ? (Class<?>) type : Class.forName(type.toString());
	}

	/** The arguments converted to the parameter types, or null where one does not fit. */
	private static Object[] convert(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return null;
		Object[] converted = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			if ((converted[i] = convert(types[i], args[i])) == NO_MATCH)
				return null;
		return converted;
	}

	private static Object convert(Class<?> type, Object arg) {
		if (type == boolean.class)
			return arg instanceof Boolean ? arg : NO_MATCH;
		// Byte, short and char parameters never match here, though Kawa converts numbers to them.
		if (type.isPrimitive()) {
			if (!(arg instanceof Number))
				return NO_MATCH;
			Number number = (Number) arg;
			return type == int.class ? (Object) number.intValue()
					: type == long.class ? (Object) number.longValue()
					: type == float.class ? (Object) number.floatValue()
					: type == double.class ? (Object) number.doubleValue() : NO_MATCH;
		}
		if (arg == null || type.isInstance(arg))
			return arg;
		return type == String.class && arg instanceof CharSequence ? arg.toString() : NO_MATCH;
	}
}
