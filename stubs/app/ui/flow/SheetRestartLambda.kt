// Stands in for the restart block of the payment-option bottom sheet under the invented name
// app.ui.flow.SheetRestartLambda: reruns SepaMandateBottomSheet with its arguments.
package app.ui.flow

class SheetRestartLambda(
    private val showSheet: Boolean, private val header: sepa.SheetHeader, private val iconProvider: FormIconProvider,
    private val options: List<*>, private val onOptionClick: functions.Consumer1, private val backgroundColor: Long,
    private val contentColor: Long, private val onDismiss: functions.NoArgAction, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = app.camera.util.SepaMandateBottomSheet(
        showSheet, header, iconProvider, options, onOptionClick, backgroundColor, contentColor, onDismiss,
        composer as runtime.Composer, androidx.compose.runtime.updateChangedFlags(changed or 1),
    )
}
