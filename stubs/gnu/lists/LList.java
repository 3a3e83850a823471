// Stand-in for Kawa 1.x's gnu.lists.LList: only the members that this app calls.
package gnu.lists;

/** A Scheme list: Empty, or a Pair whose cdr is the rest of the list. */
public class LList {
	public static final LList Empty = new LList();

	LList() {
	}

	public static Pair list1(Object x1) {
		return new Pair(x1, Empty);
	}

	public static Pair list2(Object x1, Object x2) {
		return new Pair(x1, list1(x2));
	}

	public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
		return new Pair(x1, new Pair(x2, list2(x3, x4)));
	}

	/** Links a new last pair holding x1 after old, and returns the new pair. */
	public static Pair chain1(Pair old, Object x1) {
		Pair last = list1(x1);
		old.cdr = last;
		return last;
	}

	/** Links four new pairs after old, and returns the last of them. */
	public static Pair chain4(Pair old, Object x1, Object x2, Object x3, Object x4) {
		return chain1(chain1(chain1(chain1(old, x1), x2), x3), x4);
	}

	/** The list of vals from index offset on. */
	public static LList makeList(Object[] vals, int offset) {
		LList list = Empty;
		for (int i = vals.length; --i >= offset;)
			list = new Pair(vals[i], list);
		return list;
	}

	/** Reverses the list by relinking its pairs. */
	public static LList reverseInPlace(Object list) {
		LList reversed = Empty;
		while (list != Empty) {
			Pair pair = (Pair) list;
			list = pair.cdr;
			pair.cdr = reversed;
			reversed = pair;
		}
		return reversed;
	}
}
