// Stands in for kotlinx.coroutines' SelectImplementation under the invented name app.select.SelectImpl:
// the context of the coroutine that selects.
package app.select

import kotlin.coroutines.CoroutineContext

class SelectImpl(@JvmField val context: CoroutineContext)
