// Stands in for kotlin.jvm.functions.Function0 and Function2 under the invented names
// app.functions.NoArgAction and app.functions.SuspendFunction2 (called here without a continuation).
package app.functions

typealias NoArgAction = () -> Any?

typealias SuspendFunction2<A, B, R> = (A, B) -> R
