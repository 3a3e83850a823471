// Stand-in for Kawa 1.x's kawa.standard.Scheme: only the members that this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Scheme language and its application procedures. */
public class Scheme extends Language {
	private static final Scheme instance = new Scheme();

	/** (apply procedure arg ... list): the last argument is a list of further arguments. */
	public static final Procedure apply = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
			for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr())
				all.add(((Pair) rest).getCar());
			return ((Procedure) args[0]).applyN(all.toArray());
		}
	};

	/** (procedure arg ...): applies the first argument to the others. */
	public static final Procedure applyToArgs = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
		}
	};

	public static Scheme getInstance() {
		return instance;
	}
}
