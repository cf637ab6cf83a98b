// Stands in for kotlin-stdlib's FunctionReferenceImpl under its obfuscated name kotlin.jvm.internal.i_2:
// a bound function reference (arity, receiver, owner class, name, JVM signature, flags).
package kotlin.jvm.internal;

public class i_2 extends FunctionReferenceImpl {
	public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
