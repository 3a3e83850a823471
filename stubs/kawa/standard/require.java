// Stand-in for Kawa 1.x's kawa.standard.require: only the members that this app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Scheme's require: finds a module by class name. */
public class require {
	/** The one instance of the named module class. */
	public static Object find(String className) throws ReflectiveOperationException {
		return ModuleInfo.instance(Class.forName(className));
	}
}
