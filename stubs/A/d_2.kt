// Stands in for an R8-merged outline class under the obfuscated name A.d_2: G concatenates a message of
// five parts (string, int, string, int, string); N runs a layout's content and closes its content
// and node groups (compiled Compose).
package A

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun G(a: String, b: Int, c: String, d: Int, e: String): String = a + b + c + d + e

    /** Runs [content] with [changed], then ends the content group ([first]) and the node group ([second]). */
    @JvmStatic
    fun N(changed: Int, content: Dd.e_2, composer: Composer, first: Boolean, second: Boolean) {
        content.invoke(composer, changed)
        composer.end(first)
        composer.end(second)
    }

    /** rememberCoroutineScope's holder: a child scope of [parent], remembered in the current slot. */
    @JvmStatic
    fun B(parent: kotlinx.coroutines.CoroutineScope, composer: Composer): H0.C_2 {
        val holder = H0.C_2(parent)
        composer.updateRememberedValue(holder)
        return holder
    }
}
