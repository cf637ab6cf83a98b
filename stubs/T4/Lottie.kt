// Stands in for Lottie's composition loading under obfuscated names (lottie-compose AAR): p_2
// LottieCompositionSpec.RawRes, o_2 LottieCompositionResult (value: the composition once read).
package T4

import androidx.compose.runtime.cache

class p_2(@JvmField val rawRes: Int)

class o_2(@JvmField val value: P4.a_2?)

/** rememberLottieComposition(spec): the raw resource is read once and kept while the call site stays composed. */
fun rememberComposition(spec: p_2, composer: androidx.compose.runtime.Composer): o_2 {
    composer.startReplaceableGroup(spec.rawRes)
    val context = composer.consume(androidx.compose.ui.platform.LocalContext)
    val result = composer.cache(false) {
        o_2(P4.a_2(spec.rawRes, context.resources.openRawResource(spec.rawRes).bufferedReader().use { it.readText() }))
    }
    composer.endReplaceableGroup()
    return result
}
