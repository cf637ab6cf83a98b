// Stands in for R8-merged facade classes in M6 (Stripe uicore, kotlin-stdlib, kotlinx-coroutines,
// material-icons AARs): X4_2.c is H6Text (a heading Text), e Link's PrimaryButton (its label, state,
// click, modifier, enabled, whether it shows as secondary), k compareValues, l delay(millis), v a
// millisecond timeout as a Duration; E5_2.b shows a section's content; N0_2.p null-safe equals; k0_2.a() the Check icon;
// ImageVector an icon by name (and drawable resource, when it has one).
package M6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class ImageVector(val name: String, val resId: Int? = null)

object X4_2 {
    @JvmStatic
    fun c(text: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        Ui.text(composer, text, modifier)
    }

    /** PrimaryButton: a button showing [label]; clicks run [onClick] while enabled and not in progress. */
    @JvmStatic
    fun e(label: String?, state: Any?, onClick: Dd.a_2, modifier: Modifier?, enabled: Boolean, secondary: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val inProgress = state?.toString() == "Processing"
        Ui.button(composer, { onClick.invoke() }, modifier, (defaults and 16 != 0 || enabled) && !inProgress) {
            Ui.text(composer, label)
        }
    }

    @JvmStatic
    fun k(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** delay(millis) called in the compiled form, with its continuation. */
    @JvmStatic
    fun l(millis: Long, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { kotlinx.coroutines.delay(millis) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun v(millis: Long): Duration = millis.milliseconds
}

object E5_2 {
    /** Shows a section's content: its composable (compiled form, (composer, changed)) or its text. */
    @JvmStatic
    fun b(content: Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        Ui.layout(composer, "Box", modifier) {
            @Suppress("UNCHECKED_CAST")
            when (content) {
                is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                null -> Unit
                else -> Ui.text(composer, content.toString())
            }
        }
    }
}

object N0_2 {
    @JvmStatic
    fun p(a: Any?, b: Any?): Boolean = a == b
}

object k0_2 {
    private val check = ImageVector("Check")

    /** Icons.Filled.Check. */
    @JvmStatic
    fun a(): ImageVector = check
}
