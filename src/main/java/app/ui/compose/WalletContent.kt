/*
 * Lays out the wallet from the view model's current fields and the caller's callbacks. Choosing a
 * top-up amount first stores its index on the model and only then calls `onTopUp`, so the caller's
 * handler finds the choice already in place. `model.action` gates the amount buttons and marks
 * auto top-up as starting. The Stripe step at the end reports its outcome by emitting into
 * `model.events`.
 */
@file:JvmName("WalletContentKt")

package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.wallet.jobs.PaymentFlowResult
import app.wallet.jobs.WalletAction
import app.wallet.jobs.WalletScreenWrapper
import common.localized
import navigation.LocalTranslations
import tormevan.app.ui.screens.wallet.WalletViewModel

/**
 * The wallet screen (ScreenComposablesKt3.PaymentContent): back, balance, the top-up amounts on offer,
 * paying off a debt, auto top-up, promo, the payment methods, refresh. The buttons are off while a top-up runs; a failed
 * one shows why.
 */
@Composable
fun WalletContent(
    model: WalletViewModel, onBack: () -> Unit, firstName: String?, lastName: String?, currency: String, topUpEnabled: Boolean,
    refreshing: Boolean, onTopUp: () -> Unit, onAutoTopUp: () -> Unit, onRefresh: () -> Unit, balance: String, balanceLabel: String,
    promoEnabled: Boolean, onPromo: () -> Unit, promoText: String, onPaymentMethods: () -> Unit,
) {
    val translations = LocalTranslations.current
    // Read once per composition; when null, the amounts, debt payment and auto top-up are all left
    // out.
    val content = model.uiState.value
    Column(Modifier.testTag("wallet")) {
        Text(localized(translations, "wallet.back"), Modifier.clickable(onClick = onBack))
        // Missing names are dropped, and when both are missing the text is empty.
        Text(listOfNotNull(firstName, lastName).joinToString(" "))
        Text(balanceLabel)
        // The trim removes the gap when one part is empty: "12.50" with an empty currency shows
        // "12.50".
        Text("$balance $currency".trim())
        model.error?.let { Text(it) }
        // True only when no wallet action is running. It is passed to each `ActionButton`.
        val idle = model.action == WalletAction.None
        if (topUpEnabled && content != null) {
            content.topUpOptions.forEachIndexed { index, option ->
                ActionButton(option.label, {
                    // The index is stored before `onTopUp`, so the handler sees which amount was
                    // chosen.
                    model.selectedOption = index
                    onTopUp()
                }, false, idle, currentComposer, 0, 0)
            }
            // Debt payment is offered only for a positive suggested amount, and it starts the
            // top-up directly with `PayDebt`.
            if (content.suggestedTopUpAmount > 0) ActionButton("Pay debt", { model.topUp(WalletAction.PayDebt) }, true, idle, currentComposer, 0, 0)
        }
        // Either auto top-up state counts as starting, and that value goes to the auto top-up
        // section.
        val starting = model.action == WalletAction.AutoTopUpInProgress || model.action == WalletAction.AutoTopUpLoading
        if (content != null) WalletScreenWrapper(content, content.autoTopUp, { onAutoTopUp() }, starting, model.autoTopUpFailed, "Auto top-up", "Tops up when the balance runs low")
        if (promoEnabled) Text(promoText, Modifier.clickable(onClick = onPromo))
        Text(localized(translations, "wallet.payment.methods"), Modifier.clickable(onClick = onPaymentMethods))
        // Refresh is disabled while a refresh runs, and its label switches to the refreshing text
        // meanwhile.
        Text(localized(translations, if (refreshing) "wallet.refreshing" else "wallet.refresh"), Modifier.clickable(!refreshing, onClick = onRefresh))
        // The 3-D Secure check a Stripe top-up asks for; its outcome goes back to the view model's events.
        StripeSetup(
            model.paymentGateway, null, null, null, null, { null }, { null },
            { model.events.tryEmit(PaymentFlowResult.Completed) }, { model.events.tryEmit(PaymentFlowResult.Failed) },
            { model.events.tryEmit(PaymentFlowResult.Canceled) }, {},
        )
    }
}
