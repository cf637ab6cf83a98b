// Stands in for an R8-merged Compose runtime facade class (compose-runtime AAR): q is
// updateChangedFlags; d, f and g are LaunchedEffect with one key, three keys and a key array (the
// block is the compiled suspend lambda).
package H0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.launchedEffect
import androidx.compose.runtime.updateChangedFlags

object r_2 {
    @JvmStatic
    fun q(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun d(key: Any?, block: Any, composer: Composer) = launchedEffect(composer, arrayOf(key), block)

    @JvmStatic
    fun f(key1: Any?, key2: Any?, key3: Any?, block: Any, composer: Composer) =
        launchedEffect(composer, arrayOf(key1, key2, key3), block)

    @JvmStatic
    fun g(keys: Array<out Any?>, block: Any, composer: Composer) = launchedEffect(composer, keys, block)

    /** The reference key (compositionLocalMap) of a composition context's group. */
    @JvmField
    val e: Any = "compositionLocalMap"

    /** The composition's effect scope, the parent of rememberCoroutineScope's scope. */
    @JvmStatic
    fun l(composer: Composer): kotlinx.coroutines.CoroutineScope = (composer as androidx.compose.runtime.ComposerImpl).effectScope
}
