// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: only the members that this app calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/** object:member, where the member names a method: the procedure that calls it on the object. */
public class GetNamedPart {
	public static final Procedure getNamedPart = new Procedure() {
		@Override
		public Object applyN(Object[] args) {
			final Object object = args[0];
			final String member = args[1].toString();
			return new Procedure() {
				@Override
				public Object applyN(Object[] methodArgs) throws Throwable {
					// Only methods resolve here; Kawa's also finds fields.
					return Invoke.invokeMethod(object.getClass(), object, member, methodArgs);
				}
			};
		}
	};
}
