// Stands in for Stripe's address element result and its delivery under the invented names
// app.address.AddressEvent (the address entered, null when cancelled) and AddressEventBlock (the
// coroutine that hands the result to the handler, sets it as the activity's result and closes it).
package app.address

import android.app.Activity
import android.content.Intent
import app.handlers.AddressHandler
import kotlinx.coroutines.CoroutineScope

class AddressEvent(@JvmField val address: String?)

class AddressEventBlock(
    private val handler: AddressHandler,
    private val activity: Activity,
    private val event: AddressEvent,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.results += event
        val code = if (event.address != null) Activity.RESULT_OK else Activity.RESULT_CANCELED
        activity.setResult(code, Intent().putExtra("address", event.address))
        activity.finish()
    }
}
