// Stands in for kotlinx-coroutines-android's HandlerContext under its obfuscated name Pd.d_2: a
// dispatcher posting to the handler b (a delayed resume is a Runnable the handler holds until removed).
package Pd

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class d_2(@JvmField val b: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        b.post(block)
    }
}
