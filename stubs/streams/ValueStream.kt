// Stands in for kotlinx.coroutines' Flow under the invented name streams.ValueStream (Kotlin callers).
package streams

typealias ValueStream = kotlinx.coroutines.flow.Flow<Any?>
