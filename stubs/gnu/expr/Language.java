// Stand-in for Kawa 1.x's gnu.expr.Language: only the members that this app calls.
package gnu.expr;

/** A language whose conventions the runtime follows. */
public abstract class Language {
	private static Language defaults;

	/** Makes the given language the one that this program runs in. */
	public static void setDefaults(Language language) {
		defaults = language;
	}
}
