// Stands in for kotlin.jvm.functions.Function3 under the invented name functions.Function3Block;
// it extends Dd.f_2, the obfuscated name of the same function type.
package functions;

public interface Function3Block extends Dd.f_2 {
}
