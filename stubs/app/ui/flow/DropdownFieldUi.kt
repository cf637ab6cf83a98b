// Stands in for Stripe uicore's dropdown field UI under the names app.ui.flow's callers give it:
// SelectorState is DropdownFieldController (Wb.S_2), PhoneNumberInput its DropdownFieldUI (the selected
// item, opening a menu of every item; the menu's rows are app.ui.flow.LabeledListContent), labelItem
// its DropdownMenuItem (a row showing an item, on when it is the selected one), PhoneNumberState the
// phone field's visibility in a form.
package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import kotlin.coroutines.EmptyCoroutineContext

typealias SelectorState = Wb.S_2

/** The menu's text colour (ARGB in the high bits, as Compose packs an sRGB Color). */
private const val MENU_TEXT_COLOR: Long = 0xFF000000L shl 32

/** DropdownFieldUI: the selected item (with a chevron when [showChevron]); clicking it opens the menu. */
fun PhoneNumberInput(
    state: SelectorState,
    enabled: Boolean,
    modifier: Modifier?,
    showChevron: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startReplaceableGroup(-1870853596)
    @Suppress("UNCHECKED_CAST")
    val selectedIndex = collectAsState(state.e, state.e.value, EmptyCoroutineContext, composer) as MutableState<Int>
    val expanded = composer.cache(false) { mutableStateOf(false) }
    val label = state.provider.selectedItemLabel((selectedIndex.value as Number).toInt())
    Ui.button(composer, { expanded.value = true }, if (defaults and 4 != 0) null else modifier, enabled) {
        Ui.text(composer, if (showChevron) "$label ▾" else label)
    }
    if (expanded.value) {
        Ui.overlay(composer, "DropdownMenu") {
            LabeledListContent(state.options, MENU_TEXT_COLOR, selectedIndex, state, expanded).invoke(null, composer, 0)
        }
    }
    composer.endReplaceableGroup()
}

/** DropdownMenuItem: [item] in [textColor]; [onClick] picks it. */
fun labelItem(item: String, selected: Boolean, textColor: Long, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
    Ui.button(composer, onClick) { Ui.text(composer, item) }.apply {
        kind = "DropdownMenuItem"
        checked = selected
    }
}

enum class PhoneNumberState {
    HIDDEN,
    OPTIONAL,
    REQUIRED,
}
