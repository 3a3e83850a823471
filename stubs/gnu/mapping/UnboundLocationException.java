// Stand-in for Kawa 1.x's gnu.mapping.UnboundLocationException: only the members that this app calls.
package gnu.mapping;

/** A read of a variable that has no value. */
public class UnboundLocationException extends RuntimeException {
	private final Object symbol;
	private String where = "";

	public UnboundLocationException(Object symbol) {
		this.symbol = symbol;
	}

	/** Records the source position of the read. */
	public void setLine(String filename, int line, int column) {
		where = " at " + filename + ":" + line + ":" + column;
	}

	@Override
	public String getMessage() {
		return "unbound location " + symbol + where;
	}
}
