// Stand-in for Kawa 1.x's gnu.mapping.Location: only the members that this app calls.
package gnu.mapping;

/** A place that may hold a value. */
public abstract class Location {
	/** The value, or UnboundLocationException where there is none. */
	public abstract Object get();
}
