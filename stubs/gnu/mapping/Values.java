// Stand-in for Kawa 1.x's gnu.mapping.Values: only the members that this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Result values. */
public class Values {
	/** Writes a result value to the consumer. */
	public static void writeValues(Object value, Consumer out) {
		// A Values object is written whole as one value here, where Kawa writes each of its values
		// in turn.
		out.writeObject(value);
	}
}
