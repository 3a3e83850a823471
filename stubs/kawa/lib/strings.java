// Stand-in for Kawa 1.x's kawa.lib.strings module: only the members that this app calls.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

/** Scheme's string procedures. */
public class strings {
	public static final Procedure string$Mnappend = new Procedure() {
		@Override
		public Object applyN(Object[] args) {
			return stringAppend(args);
		}
	};

	/** A new string of the given strings one after the other. */
	public static FString stringAppend(Object... args) {
		StringBuilder text = new StringBuilder();
		for (Object arg : args)
			text.append((CharSequence) arg);
		return new FString(text.toString());
	}
}
