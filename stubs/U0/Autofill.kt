// Stands in for Compose UI's autofill under obfuscated names (compose-ui AAR): c_2 Autofill, a_2
// AndroidAutofill (a the host view, c the platform AutofillManager), g_2 AutofillNode (b its bounds in
// the window once positioned, d its id) with Bounds, the node's rectangle (a left, b top, c right,
// d bottom).
package U0

import android.view.View
import android.view.autofill.AutofillManager

interface c_2

class a_2(@JvmField val a: View) : c_2 {
    @JvmField val c: AutofillManager = a.context.getSystemService(AutofillManager::class.java)!!
}

class Bounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class g_2(@JvmField val types: List<i_2>) {
    @JvmField var b: Bounds? = null
    @JvmField val d: Int = nextId.getAndIncrement()

    private companion object {
        val nextId = java.util.concurrent.atomic.AtomicInteger(1)
    }
}
