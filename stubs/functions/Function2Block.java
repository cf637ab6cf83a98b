// Stands in for kotlin.jvm.functions.Function2 under the invented name functions.Function2Block;
// it extends Dd.e_2, the obfuscated name of the same function type.
package functions;

public interface Function2Block extends Dd.e_2 {
}
