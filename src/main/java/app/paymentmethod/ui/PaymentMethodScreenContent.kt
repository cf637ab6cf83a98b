/*
 * Lays out the payment method screen: a top bar whose title depends on payMode, then a scrolling
 * column that shows either a loading indicator or the loaded methods. When the loaded state offers
 * a Stripe add method, StripeSetup is composed, and the list waits until it reports readiness
 * through a callback that writes local state. The scroll offset is shared with a divider drawn
 * over the column.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.i18n.Translations
import app.ui.components.ScreenTopBar
import app.ui.compose.PaymentMethodList
import app.ui.compose.StripeSetup
import app.ui.widgets.LoadingIndicator
import app.ui.widgets.ScrollDivider
import payment.flow.PaymentGateway

@Composable
internal fun PaymentMethodScreenContent(
    strings: Translations,
    payMode: Boolean,
    onBack: () -> Unit,
    isEnabled: Boolean,
    state: PaymentMethodState,
    viewModel: PaymentGateway,
    onPaymentChange: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onCardChange: (Any?) -> Unit,
    onRetry: () -> Unit,
    onSubmit: () -> Unit,
    onSelect: (Any?) -> Unit,
    onSelectMethod: (Any?) -> Unit,
    items: List<*>,
    onDelete: (Any?) -> Unit,
    subtitle: String,
    onRemove: (Any?) -> Unit,
    showDetails: Boolean,
) {
    Column {
        // Recomputed only when strings or payMode change. Pay mode uses the
        // "payment.methods.title.pay" key; otherwise "wallet.payment.method" is used.
        val title = remember(strings, payMode) {
            if (payMode) strings.translate("payment.methods.title.pay") else strings.translate("wallet.payment.method")
        }
        ScreenTopBar(title = title, onBack = onBack, enabled = isEnabled)
        Box {
            // Created outside the Column so that ScrollDivider, a sibling in the same Box, can
            // read the same offset.
            val scrollState = rememberScrollState()
            Column(androidx.compose.foundation.layout.a_2.p(Modifier.fillMaxSize().verticalScroll(scrollState))) {
                when (state) {
                    LoadingPaymentMethods -> LoadingIndicator()
                    is LoadedPaymentMethods -> {
                        // True when any add method has the exact provider string "STRIPE",
                        // compared case-sensitively. It is recomputed only when addMethods
                        // changes.
                        val hasStripe = remember(state.addMethods) {
                            state.addMethods.any { it.provider == "STRIPE" }
                        }
                        // Stays null until the Stripe setup reports whether it is ready
                        var stripeReady by remember { mutableStateOf<Boolean?>(null) }
                        // StripeSetup is composed even while the loading indicator below is
                        // showing, because the indicator only goes away once it reports readiness.
                        if (hasStripe) {
                            // Remembered so the same callback instance is passed on every
                            // recomposition. Writing stripeReady triggers a recomposition that
                            // replaces the indicator with the list.
                            val onStripeReady = remember { { ready: Boolean? -> stripeReady = ready } }
                            StripeSetup(
                                viewModel,
                                state.publishableKey,
                                state.ephemeralKey,
                                state.customerId,
                                state.clientSecret,
                                onPaymentChange,
                                onDismiss,
                                onCardChange,
                                onRetry,
                                onSubmit,
                                onStripeReady
                            )
                        }
                        // With Stripe offered and no report yet, the indicator shows. After a
                        // report of false, the list shows with false. With no Stripe method, the
                        // list shows at once, and the ?: below passes false.
                        if (hasStripe && stripeReady == null) {
                            LoadingIndicator()
                        } else {
                            PaymentMethodList(
                                state.methods,
                                state.selection,
                                state.addMethods,
                                onSelect,
                                strings,
                                onSelectMethod,
                                items,
                                onDelete,
                                subtitle,
                                payMode,
                                stripeReady ?: false,
                                state.notice,
                                onRemove,
                                showDetails
                            )
                        }
                    }
                }
            }
            // ScrollState.value is the scroll offset in pixels, so reading it here recomposes the
            // divider on each scroll.
            ScrollDivider(scrollState.value)
        }
    }
}
