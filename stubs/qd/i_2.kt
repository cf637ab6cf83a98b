// Stands in for kotlin.Result.Failure's constructor under its obfuscated name qd.i_2 (kotlin-stdlib):
// the boxed failed Result carrying [exception], as Result's machinery reads it.
package qd

fun i_2(exception: Throwable): Any = Failures.failure(exception)
