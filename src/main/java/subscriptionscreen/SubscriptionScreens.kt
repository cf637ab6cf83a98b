/*
 * Draws the subscriptions screen from three of the view model's flows (the loaded tariffs, the
 * screen state and the buying flag), each collected so that a change recomposes the screen. Every
 * tap goes back to the view model as a kind number: tariff and area rows through ClickHandler, the
 * rest through ViewModelActionFunction. What shows next is decided by the state the view model
 * emits, not by this code.
 */
package subscriptionscreen

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import screens.ScreenButton
import screens.ScreenColumn
import screens.label
import screens.screenModel
import subscriptionstate.SubscriptionUiState
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel
import tormevan.rider.data.subscription.SubscriptionsResponse
import unnamed.ClickHandler
import unnamed.SubscriptionResultsCollector
import unnamed.ViewModelActionFunction

/**
 * The subscriptions screen in the compiled form, through the first commit's actions: a row per tariff picks it
 * (ClickHandler 1; the picked one marked ✓), the picked tariff's areas (ClickHandler 2), cancel for a held one
 * (ClickHandler 3), valid-in / valid-for (ViewModelActionFunction 6/7), buy (5, disabled while buying), FAQ (4),
 * back (3), and the open dialogs' texts with their dismiss rows (1/2/8). While shown, SubscriptionResultsCollector
 * reloads the tariffs and takes the cancel and purchase-confirmation results.
 */
object SubscriptionScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun SubscriptionScreen(model: SubscriptionViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val loaded by vm.subscriptions.flow.collectAsState()
        val ui by vm.store.state.flow.collectAsState()
        val buying by vm.isLoadingState.collectAsState()
        // Keyed on vm, so the collector starts once for each view model and is cancelled when the
        // screen leaves composition or the model changes.
        LaunchedEffect(vm) { M6.invokeCompiled(SubscriptionResultsCollector(vm, null), this) }
        // Each row is a clickable text with a test tag, so tests can find a row by its tag, such
        // as subscription.7.cancel for the tariff with id 7.
        val row = { tag: String, text: String, action: () -> Any? -> Text(text, Modifier.clickable { action() }.testTag(tag)) }
        val act = { kind: Int -> { ViewModelActionFunction(kind, vm).invoke() } }
        ScreenColumn("subscriptions") {
            val tariffs = (loaded as? SubscriptionsResponse)?.subscriptions
            val state = ui as? SubscriptionUiState
            // The loading text shows while either flow lacks its expected type or the state is
            // waiting; if the state is present but the tariffs are not, the state's rows below
            // still show, just without the tariff rows.
            if (tariffs == null || state == null || state.loading) Text(label("loading"), Modifier.testTag("loading"))
            if (state != null) {
                val picked = state.selected
                tariffs?.forEach {
                    // The match is by id, so a tariff that reloads as a new object keeps its mark:
                    // with id 3 picked, only the row whose id is 3 gets the mark.
                    val mark = if (it.id == picked.id) "✓ " else ""
                    row("subscription.${it.id}", "$mark${it.title} ${it.price}") { ClickHandler(1, vm).invoke(it) }
                    if (it.isActive) row("subscription.${it.id}.cancel", label("subscription.cancel")) { ClickHandler(3, vm).invoke(it.id) }
                }
                // These rows come from the picked tariff's areas, so picking another tariff
                // replaces them.
                picked.areas.forEach { row("subscription.area.${it.id}", it.name) { ClickHandler(2, vm).invoke(it.id) } }
                row("subscription.validIn", label("subscription.valid.in"), act(6))
                row("subscription.validFor", label("subscription.valid.for"), act(7))
                // Each open dialog adds its text and a close row; if several flags are true at
                // once, all of them show, one below the other.
                if (state.showValidIn) {
                    Text(picked.areas.joinToString { it.name }, Modifier.testTag("subscription.validIn.text"))
                    row("subscription.validIn.dismiss", label("close.button"), act(1))
                }
                if (state.showValidFor) {
                    Text("${picked.validDays}", Modifier.testTag("subscription.validFor.text"))
                    row("subscription.validFor.dismiss", label("close.button"), act(2))
                }
                if (state.showPurchaseSuccess) {
                    Text(label("subscription.purchase.success"), Modifier.testTag("subscription.success"))
                    row("subscription.success.dismiss", label("close.button"), act(8))
                }
                // Offered as disabled while the buying flag is true.
                ScreenButton("subscription.buy", "subscription.buy", enabled = !buying, onClick = act(5))
            }
            // The FAQ and back rows sit outside the state check, so they show even before the
            // state has loaded.
            row("subscription.faq", label("subscription.faq"), act(4))
            row("subscription.back", label("back.button"), act(3))
        }
    }
}
