// Stand-in for Kawa 1.x's gnu.lists.Consumer: only the members that this app calls.
package gnu.lists;

/** Where a procedure writes its result values. */
public interface Consumer {
	void writeObject(Object value);
}
