package app.ui.groups

import androidx.compose.runtime.Composer

/** An outlined group step of compiled composables: close the current group, open the next and read its slot. */
object GroupOutlines {
    @JvmStatic
    fun endAndStartGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.end(isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
