// Stands in for the update block of Google Pay's compose PayButton under the obfuscated name k0.S_2
// (compose-pay-button AAR): the view is enabled (full alpha) or not (half alpha), and clicks run onClick
// only while enabled.
package k0

import android.view.View

class S_2(private val enabled: Boolean, private val onClick: Dd.a_2, @Suppress("UNUSED_PARAMETER") kind: Int) : Dd.c_2 {
    override fun invoke(view: Any?): Any {
        view as View
        view.alpha = if (enabled) 1f else 0.5f
        view.isEnabled = enabled
        if (enabled) view.setOnClickListener { onClick.invoke() } else view.setOnClickListener(null)
        return Unit
    }
}
