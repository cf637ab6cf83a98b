// Stands in for kotlin.jvm.functions.Function1 under the invented name app.functions.Consumer1
// (Kotlin-only callers).
package app.functions

typealias Consumer1<P, R> = (P) -> R
