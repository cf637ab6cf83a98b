// Stands in for Compose runtime's Composer under the invented names the decompiled code gives it
// (compose-runtime AAR): Composer and UiComposer (parameter types), ComposerImpl, ComposerRuntime and
// UiComposerImpl (what the code casts them to, with isSkipping(), currentLocalMap(), changedInt/
// changedBoolean), RestartScope (block/updateBlock = restart block), LocalValues (the local map),
// Applier/NodeApplier, and the empty-slot constants ComposerDefaults.empty, ComposerConstants.empty,
// ComposerSlots.EMPTY. The one implementation is androidx.compose.runtime.ComposerImpl.
package runtime

import androidx.compose.runtime.EmptySlot

interface Composer : androidx.compose.runtime.Composer

interface UiComposer : androidx.compose.runtime.Composer

interface ComposerImpl : Composer {
    fun isSkipping(): Boolean = skipping

    fun startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)

    fun currentLocalMap(): LocalValues
}

interface ComposerRuntime : Composer {
    fun isSkipping(): Boolean = skipping

    fun currentLocalMap(): LocalValues

    override fun endRestartGroup(): RestartScope?
}

interface UiComposerImpl : UiComposer {
    fun changedInt(value: Int): Boolean = changed(value)

    fun changedBoolean(value: Boolean): Boolean = changed(value)

    fun currentLocalMap(): LocalValues

    override fun endRestartGroup(): RestartScope?
}

open class RestartScope internal constructor(onInvalidate: () -> Unit) : H0.w0_2(onInvalidate) {
    @JvmField
    var block: Any? = null

    var updateBlock: Any? = null
}

interface LocalValues

interface Applier

interface NodeApplier

object ComposerDefaults {
    @JvmField
    val empty: Any = EmptySlot
}

object ComposerConstants {
    @JvmField
    val empty: keys.EmptyComposeKey = EmptySlot
}

object ComposerSlots {
    @JvmField
    val EMPTY: shared.EmptyToken = EmptySlot
}
