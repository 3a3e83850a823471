// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: only the members that this app calls.
package gnu.kawa.functions;

/** Scheme's format, for the ~A directive. */
public class Format {
	/** Replaces each ~A of the format with the next argument from args[first] on, as display shows it. */
	public static String formatToString(int first, String format, Object[] args) {
		StringBuilder text = new StringBuilder();
		String directives = format.toUpperCase();
		int next = first, start = 0;
		// Directives besides ~A stay as text, unlike Kawa's format.
		for (int at; (at = directives.indexOf("~A", start)) >= 0; start = at + 2)
			text.append(format, start, at).append(args[next++]);
		return text.append(format.substring(start)).toString();
	}
}
