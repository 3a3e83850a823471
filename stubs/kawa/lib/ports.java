// Stand-in for Kawa 1.x's kawa.lib.ports module: only the members that this app calls.
package kawa.lib;

/** Scheme's output procedures, on standard output. */
public class ports {
	public static void display(Object value) {
		// Prints Java's toString on standard output, where Kawa writes to the current output port.
		System.out.print(value);
	}

	public static void forceOutput() {
		System.out.flush();
	}
}
