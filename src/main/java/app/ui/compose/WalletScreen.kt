package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.wallet.jobs.PaymentFlowResult
import app.wallet.jobs.WalletAction
import app.wallet.jobs.WalletScreenWrapper
import model.WalletContent
import tormevan.app.ui.screens.wallet.WalletViewModel

/** A destination sliding in from [direction] (Compose's numbering: Up 2, Start 4, End 5...). */
fun slideInTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>, direction: Int) = shared.enterTransition(scope, direction)

fun slideOutTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>, direction: Int) = shared.exitTransition(scope, direction)

/**
 * The wallet: balance, the top-up amounts on offer, paying off a debt, and auto top-up. The buttons
 * are off while a top-up runs; a failed one shows why.
 */
@Composable
fun WalletScreen() {
    val model = hiltViewModel<WalletViewModel>()
    val wallet by model.uiState.collectAsState()
    Column(Modifier.testTag("wallet")) {
        val content = wallet
        if (content == null) {
            components.LoadingIndicator()
        } else {
            Text(content.balanceLabel)
            Text(content.balance)
            model.error?.let { Text(it) }
            val idle = model.action == WalletAction.None
            if (content.topUpEnabled) {
                content.topUpOptions.forEachIndexed { index, option ->
                    ActionButton(option.label, {
                        model.selectedOption = index
                        model.topUp(WalletAction.TopUpOption)
                    }, false, idle, currentComposer, 0, 0)
                }
                if (content.suggestedTopUpAmount > 0) ActionButton("Pay debt", { model.topUp(WalletAction.PayDebt) }, true, idle, currentComposer, 0, 0)
            }
            val starting = model.action == WalletAction.AutoTopUpInProgress || model.action == WalletAction.AutoTopUpLoading
            WalletScreenWrapper(content, content.autoTopUp, { model.setAutoTopUp(it) }, starting, model.error != null, "Auto top-up", "Tops up when the balance runs low")
        }
        // The 3-D Secure check a Stripe top-up asks for; its outcome goes back to the view model's events.
        StripeSetup(
            model.paymentGateway, null, null, null, null, { null }, { null },
            { model.events.tryEmit(PaymentFlowResult.Completed) }, { model.events.tryEmit(PaymentFlowResult.Failed) },
            { model.events.tryEmit(PaymentFlowResult.Canceled) }, {},
        )
    }
}

/** Auto top-up on or off ([enabled]), with the amount it charges; the switch waits while it [inProgress]. */
@Composable
fun AutoTopUpSection(
    content: WalletContent,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
    inProgress: Boolean,
    failed: Boolean,
    title: String,
    subtitle: String,
) {
    Column(Modifier.testTag("autoTopUp")) {
        Text(title)
        Text("$subtitle: %d.%02d €".format(content.fixedTopUpAmount / 100, content.fixedTopUpAmount % 100))
        Checkbox(enabled, if (inProgress) null else onToggle, enabled = !inProgress)
        if (inProgress) Text("Topping up…")
        if (failed && !inProgress) Text("Auto top-up failed")
    }
}
