// Stand-in for Kawa 1.x's gnu.mapping.WrongType: only the members that this app calls.
package gnu.mapping;

/** An argument of the wrong type to a procedure. */
public class WrongType extends RuntimeException {
	public WrongType(ClassCastException cause, String procedure, int argno, Object argValue) {
		super("Argument #" + argno + " (" + argValue + ") to '" + procedure + "' has wrong type"
				+ (argValue == null ? "" : " (" + argValue.getClass().getName() + ")"), cause);
	}
}
