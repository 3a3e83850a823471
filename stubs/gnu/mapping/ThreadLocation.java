// Stand-in for Kawa 1.x's gnu.mapping.ThreadLocation: only the members that this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A fluid variable: one location per symbol. Nothing in this program binds one, so each stays
 * unbound and get() throws.
 */
public class ThreadLocation extends Location {
	private static final Map<Symbol, ThreadLocation> locations = new HashMap<>();
	private final Symbol name;

	private ThreadLocation(Symbol name) {
		this.name = name;
	}

	/**
	 * The property argument is ignored here, unlike Kawa, which keys the location by both symbol
	 * and property.
	 */
	public static synchronized ThreadLocation getInstance(Symbol name, Object property) {
		return locations.computeIfAbsent(name, ThreadLocation::new);
	}

	@Override
	public Object get() {
		throw new UnboundLocationException(name);
	}
}
