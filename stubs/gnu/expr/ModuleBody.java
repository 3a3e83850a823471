// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: only the members that this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A compiled module. Its ModuleMethods apply through the applyX methods, which a module
 * overrides with a switch on the method's selector.
 */
public abstract class ModuleBody implements Runnable {
	/** Runs the module's body; a module with no body does nothing. */
	public void run() {
	}

	/** Restores the caller's consumer, then rethrows a failure of the body unchecked. */
	public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
		ctx.consumer = saved;
		if (failure instanceof RuntimeException)
			throw (RuntimeException) failure;
		if (failure instanceof Error)
			throw (Error) failure;
		// A checked failure is wrapped in a plain RuntimeException here, where Kawa uses its
		// WrappedException.
		if (failure != null)
			throw new RuntimeException(failure);
	}

	public Object apply0(ModuleMethod method) throws Throwable {
		return applyN(method, new Object[0]);
	}

	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		return applyN(method, new Object[] { arg1 });
	}

	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		return applyN(method, new Object[] { arg1, arg2 });
	}

	public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
			throws Throwable {
		return applyN(method, new Object[] { arg1, arg2, arg3 });
	}

	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3,
			Object arg4) throws Throwable {
		return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
	}

	/** Reached when no applyX of the module knows the method's selector. */
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		throw new IllegalArgumentException("no method " + method + " with " + args.length
				+ " arguments in " + getClass().getName());
	}
}
