// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: only the members that this app calls.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

/** Keeps one instance of each module class. */
public class ModuleInfo {
	private static final Map<Class<?>, Object> instances = new HashMap<>();

	/** Records the module as the instance of its class. */
	public static synchronized void register(Object module) {
		instances.put(module.getClass(), module);
	}

	/** The registered instance of the module class, made and registered on first use. */
	public static synchronized Object instance(Class<?> moduleClass)
			throws ReflectiveOperationException {
		Object module = instances.get(moduleClass);
		if (module == null)
			register(module = moduleClass.getConstructor().newInstance());
		return module;
	}
}
