package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache


object SaveableStateKt {
    /** Compiled-form rememberSaveable: [init]'s value, remembered for [inputs] (nothing is saved across processes here). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any>, saver: Any?, key: String?, init: () -> Any, composer: Composer, changed: Int): Any {
        composer.startReplaceableGroup(-1359198498)
        var invalid = false
        inputs.forEach { invalid = composer.changed(it) or invalid }
        val value = composer.cache(invalid, init)
        composer.endReplaceableGroup()
        return value
    }
}
