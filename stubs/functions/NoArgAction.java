// Stands in for kotlin.jvm.functions.Function0 under the invented name functions.NoArgAction;
// it extends Dd.a_2, the obfuscated name of the same function type.
package functions;

public interface NoArgAction extends Dd.a_2 {
}
