// Stands in for a suspend function of 1 argument (kotlin.jvm.functions.Function2 with the continuation last) under the invented name functions.SuspendFunction2;
// it extends Dd.e_2, the obfuscated name of the same function type.
package functions;

public interface SuspendFunction2 extends Dd.e_2 {
}
