// Stands in for kotlin.jvm.functions.Function0 (a callback without arguments) under the invented name
// functions.Action.
package functions;

public interface Action extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
