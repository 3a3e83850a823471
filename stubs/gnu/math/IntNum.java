// Stand-in for Kawa 1.x's gnu.math.IntNum: only the members that this app calls.
package gnu.math;

/** A Scheme integer, of up to 64 bits here. */
public class IntNum extends Number {
	private final long value;

	private IntNum(long value) {
		this.value = value;
	}

	public static IntNum make(int value) {
		return new IntNum(value);
	}

	/** The integer of the two's-complement words, low word first: {-1, 0} is 4294967295. */
	public static IntNum make(int[] words) {
		// Words past the second are ignored here, unlike Kawa, whose IntNum holds integers of any
		// size.
		return new IntNum(words.length == 1 ? words[0]
				: (long) words[1] << 32 | (words[0] & 0xFFFFFFFFL));
	}

	/** The low 32 bits, so that 4294967295 gives -1, the colour white. */
	@Override
	public int intValue() {
		return (int) value;
	}

	@Override
	public long longValue() {
		return value;
	}

	@Override
	public float floatValue() {
		return value;
	}

	@Override
	public double doubleValue() {
		return value;
	}

	@Override
	public String toString() {
		return Long.toString(value);
	}
}
