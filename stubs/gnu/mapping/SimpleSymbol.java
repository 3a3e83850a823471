// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: only the members that this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** A symbol interned by name, so that two symbols of one name are the same object. */
public class SimpleSymbol extends Symbol {
	private static final Map<String, SimpleSymbol> table = new HashMap<>();

	public SimpleSymbol(String name) {
		super(name);
	}

	/** The interned symbol of the name. */
	public static SimpleSymbol valueOf(String name) {
		return (SimpleSymbol) new SimpleSymbol(name).readResolve();
	}

	/** The interned symbol of this one's name; this one becomes it if there is none yet. */
	public Object readResolve() {
		synchronized (table) {
			return table.computeIfAbsent(getName(), name -> this);
		}
	}
}
