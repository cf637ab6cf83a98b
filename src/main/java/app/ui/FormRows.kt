package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import app.navigation.FormComposable
import app.navigation.TextFieldComposable
import app.ui.state.ScreenState

/**
 * A form row: its title (a click runs [onClick] while enabled), subtitle, badge, a check box
 * ([onPrimary] toggles it), its items with the selected one marked (a click on another runs
 * [onSecondary]), and the hint or placeholder. Restarts through FormComposable.
 */
@Suppress("UNUSED_PARAMETER")
fun formComposable(
    modifier: ScreenState, onClick: () -> Any?, title: String, badgeCount: Int?, subtitle: String, enabled: Boolean,
    selected: Boolean, checked: Boolean, weight: Float?, hint: String?, onPrimary: () -> Any?, onSecondary: () -> Any?,
    onTertiary: () -> Any?, onLeading: () -> Any?, onTrailing: () -> Any?, onExtra: () -> Any?, onDismiss: () -> Any?,
    items: List<*>?, selectedIndex: Int?, placeholder: String?, composer: Composer, changed: Int, defaults: Int,
) {
    composer.startRestartGroup(-1290043915)
    Ui.layout(composer, if (selected) "FormRow(selected)" else "FormRow", modifier) {
        Ui.button(composer, onClick, null, enabled) { Ui.text(composer, title) }
        Ui.text(composer, subtitle)
        if (badgeCount != null) Ui.text(composer, badgeCount.toString())
        Ui.toggle(composer, "Checkbox", checked, { onPrimary() }, null, enabled)
        items?.forEachIndexed { i, item ->
            if (i == selectedIndex) Ui.text(composer, "✓ $item") else Ui.button(composer, onSecondary) { Ui.text(composer, item.toString()) }
        }
        (hint ?: placeholder)?.let { Ui.text(composer, it) }
    }
    composer.endRestartGroup()?.updateScope(
        FormComposable(modifier, onClick, title, badgeCount, subtitle, enabled, selected, checked, weight, hint, onPrimary, onSecondary,
            onTertiary, onLeading, onTrailing, onExtra, onDismiss, items, selectedIndex, placeholder, changed, defaults)
    )
}

/** A text row: title, subtitle and a count; a click runs [onClick]. Restarts through TextFieldComposable. */
@Suppress("UNUSED_PARAMETER")
fun textField(title: String, subtitle: String, count: Int, onClick: () -> Any?, weight: Float?, hint: String, composer: Composer, changed: Int, extra: Int) {
    composer.startRestartGroup(1876374390)
    Ui.button(composer, onClick, Modifier) {
        Ui.text(composer, title)
        Ui.text(composer, subtitle)
        if (count > 0) Ui.text(composer, count.toString())
        if (hint.isNotEmpty()) Ui.text(composer, hint)
    }
    composer.endRestartGroup()?.updateScope(TextFieldComposable(title, subtitle, count, onClick, weight, hint, changed, extra))
}
