// Stands in for kotlin.Pair under the invented name app.core.Pair (Kotlin-only callers).
package app.core

typealias Pair<A, B> = kotlin.Pair<A, B>
