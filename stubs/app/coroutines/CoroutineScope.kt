// Stands in for kotlinx.coroutines.CoroutineScope under the invented name app.coroutines.CoroutineScope.
package app.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
