/*
 * Stateless Compose pieces for the home and sheet screens: each takes its state and callbacks from
 * the caller and reports taps back only through those lambdas. Labels come from `localized` with a
 * translation key. `SelectionSheetContent` and the suspend `syncSheetWithOptions` work on the same
 * `SheetState` and `onDismissRequest`. The sync function shows the sheet or hides it and
 * dismisses, and the confirm button hides the sheet and then dismisses. `MoreVehicleActionsList`
 * lets one vehicle action run at a time by comparing each button against the caller's
 * `pendingAction`.
 */
package app.ui.compose

import actions.PendingAction
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import common.localized
import components.LoadingIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.Translations
import theme.AppColors
import tormevan.app.R
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsUiEvent
import tormevan.rider.data.subscription.Question
import vehicleactions.VehicleActionsState

/** Clickable without the press ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onClick)

/** Clickable with the app's press ripple. */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = clickable(enabled = enabled, onClick = onClick)

/** The add-on's name and price, its description, and its switch (fixed on when the add-on is required). */
@Composable
fun AddonInfoDetails(price: String, description: String, name: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit, isRequired: Boolean) {
    Column {
        // The whole row is the toggle, so a tap anywhere on it calls `onCheckedChange` with the
        // flipped value. When `isRequired` the row is disabled, so taps are ignored and the row
        // keeps showing whatever `isChecked` the caller passes.
        Row(Modifier.toggleable(value = isChecked, enabled = !isRequired, onValueChange = onCheckedChange)) {
            Text(name)
            Text(price)
        }
        Text(description)
    }
}

/** The search for a taxi: how long it has run (m:ss) and the way to cancel it. */
@Composable
fun LookingForTaxiContent(translations: Translations, waitingSeconds: Int, onCancelClick: () -> Unit) {
    Column {
        Text(localized(translations, "taxi.looking.for.taxi"))
        // Minutes are not padded and never roll into hours: 125 seconds gives 125/60 = 2 and
        // 125%60 = 5, so "2:05"; 3725 gives "62:05".
        Text("%d:%02d".format(waitingSeconds / 60, waitingSeconds % 60), Modifier.testTag("waiting"))
        Ui.button(currentComposer, onCancelClick) { Text(localized(translations, "prompt_cancel")) }
    }
}

/**
 * The choices of a selection sheet (each marked when selected; a tap toggles it), the two optional
 * switches, and the confirm button, which closes the sheet after confirming.
 */
@Composable
fun SelectionSheetContent(
    translations: Translations,
    onDismissRequest: () -> Unit,
    items: List<*>,
    isFirstOptionChecked: Boolean?,
    isSecondOptionChecked: Boolean?,
    selectedItems: List<*>,
    isLoading: Boolean,
    onConfirmClick: () -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onItemClick: (Any?, Any?) -> Unit,
    context: Context,
    onFirstOptionChange: (Boolean) -> Unit,
    onSecondOptionChange: (Boolean) -> Unit,
) {
    Column {
        items.forEach { item ->
            val selected = item in selectedItems
            // Selection is decided by equality with `selectedItems`. A tap passes the item and the
            // state it should take, so a selected item reports `false`. Equal items in `items`
            // show as separate rows but share one selected state.
            Row(Modifier.clickable { onItemClick(item, !selected) }) {
                Text(item.toString())
                if (selected) Icon(painterResource(R.drawable.ic_check), contentDescription = "selected")
            }
        }
        // A null switch value hides that row entirely, while `false` shows it switched off. The
        // same rule holds for the second switch.
        isFirstOptionChecked?.let { checked ->
            Row(Modifier.toggleable(value = checked, onValueChange = onFirstOptionChange)) { Text(localized(translations, "selection.option.first")) }
        }
        isSecondOptionChecked?.let { checked ->
            Row(Modifier.toggleable(value = checked, onValueChange = onSecondOptionChange)) { Text(localized(translations, "selection.option.second")) }
        }
        Ui.button(currentComposer, {
            // The caller's confirm runs at once on the tap. Hiding and dismissing follow in a
            // coroutine on `scope`, so if that scope is cancelled while the hide animation runs,
            // `onDismissRequest` is never called.
            onConfirmClick()
            scope.launch {
                sheetState.hide()
                onDismissRequest()
            }
        }, enabled = !isLoading) {
            // While loading, the button is disabled and shows the indicator in place of its label,
            // so confirm cannot be sent twice.
            if (isLoading) LoadingIndicator() else Text(localized(translations, "confirm"))
        }
    }
}

/** Shows the sheet while there is something to choose, else hides it and dismisses. */
suspend fun syncSheetWithOptions(isFirstOptionChecked: Boolean?, isSecondOptionChecked: Boolean?, items: List<*>, sheetState: SheetState, onDismissRequest: () -> Unit) {
    // The sheet closes only when there is nothing at all to show. For example, empty `items` with
    // the first switch `false` still shows the sheet, because `false` is not null.
    if (items.isEmpty() && isFirstOptionChecked == null && isSecondOptionChecked == null) {
        sheetState.hide()
        onDismissRequest()
    } else {
        sheetState.show()
    }
}

/** The horn and light buttons (each only where the vehicle has it, one action at a time) and how the last action went. */
@Composable
fun MoreVehicleActionsList(
    args: MoreVehicleActionsArgs,
    actionsState: VehicleActionsState,
    translations: Translations,
    pendingAction: PendingAction,
    onUiEvent: (MoreVehicleActionsUiEvent) -> Unit,
    isLightOn: Boolean?,
    isLightSupported: Boolean,
    isHornSupported: Boolean,
) {
    // The column is tagged per vehicle, for example `vehicle_7`, so tests can find one vehicle's
    // actions.
    Column(Modifier.testTag("vehicle_${args.vehicleId}")) {
        // Both buttons stop taking taps while any action is pending (anything other than `NONE`),
        // and only the pending one shows loading. Support flags decide `enabled` separately.
        RiderScreenHelpers.VehicleActionButton(
            iconRes = R.drawable.ic_horn,
            text = localized(translations, "vehicle.horn"),
            isLoading = pendingAction == PendingAction.HORN,
            enabled = isHornSupported,
            isClickable = pendingAction == PendingAction.NONE,
            onClick = { onUiEvent(MoreVehicleActionsUiEvent.Horn) },
        )
        RiderScreenHelpers.VehicleActionButton(
            iconRes = R.drawable.ic_light,
            text = localized(translations, if (isLightOn == true) "vehicle.light.off" else "vehicle.light.on"),
            isSelected = isLightOn == true,
            isLoading = pendingAction == PendingAction.LIGHT,
            enabled = isLightSupported,
            isClickable = pendingAction == PendingAction.NONE,
            onClick = { onUiEvent(MoreVehicleActionsUiEvent.Light) },
        )
        // The failure text appears only for the `FAILED` state.
        if (actionsState == VehicleActionsState.FAILED) {
            Text(localized(translations, "vehicle.action.failed"), color = AppColors.danger)
        }
    }
}

/** The FAQ page: back button and title, then the questions. */
@Composable
fun FaqLayout(translations: Translations, onBackClick: () -> Unit, questions: List<Question>) {
    Column {
        Row(Modifier.clickable(onClick = onBackClick)) {
            Icon(painterResource(R.drawable.ic_back), contentDescription = localized(translations, "back"))
            Text(localized(translations, "subscription.faq.title"))
        }
        // The questions are laid out by `RiderScreenHelpers.FaqQuestionList`. This layout adds
        // only the back row and the title above them.
        RiderScreenHelpers.FaqQuestionList(questions)
    }
}

/**
 * Shows just the question's answer text, with no question title.
 */
@Composable
fun FaqAnswer(question: Question) {
    Text(question.answer)
}
