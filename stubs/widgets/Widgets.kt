// Stands in for Compose/Stripe widgets under invented names: ComposeExtras (animatedVisibility is
// ColumnScope's AnimatedVisibility, withTestTag Modifier.testTag), CommonWidgets (primaryButton a
// full-width button with its content, bottomSheet a sheet over the screen while shown), FormSection
// (the mandate form: a field per element, editable unless the model is read-only).
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.TestTagElement
import androidx.compose.ui.node.Ui

object ComposeExtras {
    @JvmStatic
    fun animatedVisibility(
        scope: Any?, visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = N6.V4_2.b(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults)

    @JvmStatic
    fun withTestTag(modifier: Modifier?, tag: String): T0.o_2 = T0.Chain.of(modifier, TestTagElement(tag))
}

object CommonWidgets {
    /** A button running [onClick], its label what [content] emits; enabled unless given (mask bit 4). */
    @JvmStatic
    fun primaryButton(
        onClick: functions.NoArgAction, modifier: Modifier?, enabled: Boolean, shape: Any?, border: Any?, colors: Any?,
        elevation: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.button(composer, { onClick.invoke() }, modifier, defaults and 4 != 0 || enabled) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(androidx.compose.foundation.layout.RowScopeInstance, composer, 0)
        }
    }

    /** A bottom sheet showing [content] while [show] holds; dismissing it runs [onDismiss]. */
    @JvmStatic
    fun bottomSheet(
        show: Boolean, onDismiss: functions.NoArgAction, modifier: Modifier?, scrimColor: Long, sheetState: Any?, shape: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(if (show) 1 else 0)
        if (show) {
            Ui.overlay(composer, "BottomSheet") {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                Ui.button(composer, { onDismiss.invoke() }, null) { Ui.text(composer, "Dismiss") }
            }
        }
        composer.endReplaceableGroup()
    }
}

object FormSection {
    @JvmStatic
    fun render(
        model: app.ui.compose.FormModel, formState: Any?, enabled: Boolean, onComplete: functions.NoArgAction,
        first: functions.Consumer1, second: functions.Consumer1, third: functions.Consumer1, modifier: Modifier?,
        extra: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.layout(composer, "Column", modifier) {
            for (field in model.fields) {
                Ui.field(composer, model.values[field].orEmpty(), { text -> model.onValueChange(field, text) }, null, field, enabled && !model.readOnly)
            }
        }
    }
}
