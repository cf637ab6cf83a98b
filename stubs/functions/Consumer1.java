// Stands in for kotlin.jvm.functions.Function1 under the invented name functions.Consumer1;
// it extends Dd.c_2, the obfuscated name of the same function type.
package functions;

public interface Consumer1 extends Dd.c_2 {
}
