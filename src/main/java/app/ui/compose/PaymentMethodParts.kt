package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import app.paymentmethod.ui.PaymentMethodRow
import app.paymentmethod.ui.SelectionState
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.view.AddPaymentMethodActivityStarter
import components.LoadingIndicator
import localization.Translations
import payment.flow.PaymentGateway
import paymentevents.PresentStripe
import paymentevents.StripeClientSecret
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

/**
 * The rider's saved methods (a tap picks one, a swipe deletes it when it may be deleted; the rows of
 * [deletingIds] are being deleted), the server's [notice], the methods they can add (Stripe's once
 * Stripe is ready; the one whose add is under way, [progressKey], shows a spinner) and, with
 * [corporateEnabled], the corporate account actions. In [payMode] a tap pays with the method.
 */
@Composable
fun PaymentMethodList(
    methods: List<PaymentMethod>,
    selection: SelectionState?,
    addMethods: List<AddPaymentMethod>,
    onMethodClick: (Any?) -> Any?,
    strings: Translations,
    onSwipeDelete: (Any?) -> Any?,
    deletingIds: List<*>,
    onAddClick: (Any?) -> Any?,
    progressKey: String,
    payMode: Boolean,
    stripeReady: Boolean,
    notice: String?,
    onCorporateAction: (Any?) -> Any?,
    corporateEnabled: Boolean,
) {
    Column {
        notice?.let { Text(it) }
        LazyColumn {
            items(methods, key = { it.id }) { method ->
                PaymentMethodRow(method, method.id !in deletingIds, selection, !payMode, progressKey, { onSwipeDelete(it.id) },
                    strings.translate("payment.method.delete"), { onMethodClick(it) }, payMode)
            }
        }
        Text(strings.translate("payment.methods.add"))
        for (method in addMethods) {
            val enabled = method.provider != "STRIPE" || stripeReady
            Row(Modifier.clickable(enabled = enabled && progressKey.isEmpty()) { onAddClick(method) }) {
                Text(method.title)
                if (progressKey == method.type) LoadingIndicator()
            }
        }
        if (corporateEnabled) {
            Ui.button(currentComposer, { onCorporateAction("CREATE") }) { Text(strings.translate("corporate.account.create")) }
            Ui.button(currentComposer, { onCorporateAction("EDIT") }) { Text(strings.translate("corporate.accounts")) }
        }
    }
}

/**
 * Stripe for the payment screen: reports itself ready, runs the Stripe step the gateway asks for (a
 * sheet that adds a method, a 3-D Secure check) and confirms a setup intent ([clientSecret]); each
 * outcome goes to its callback: a created method to [onPaymentMethod], a payment whose check went
 * through (its charge id, once the server has completed it) or a confirmed setup (the title of the
 * method the server then holds) to [onPaymentResult], a failure to [onError], a cancel to [onCanceled].
 */
@Composable
fun StripeSetup(
    gateway: PaymentGateway,
    publishableKey: String?,
    ephemeralKey: String?,
    customerId: String?,
    clientSecret: String?,
    onPaymentMethod: (Any?) -> Any?,
    onClose: () -> Any?,
    onPaymentResult: (Any?) -> Any?,
    onError: () -> Any?,
    onCanceled: () -> Any?,
    onReady: (Boolean?) -> Unit,
) {
    val action by gateway.pendingStripeAction.collectAsState()
    val form = remember {
        AddPaymentMethodActivityStarter { result ->
            when (result) {
                is AddPaymentMethodActivityStarter.Result.Success -> onPaymentMethod(result.paymentMethod)
                is AddPaymentMethodActivityStarter.Result.Failure -> onError()
                AddPaymentMethodActivityStarter.Result.Canceled -> onCanceled()
            }
        }
    }
    val scope = rememberCoroutineScope()
    // Stripe's check of an intent; once it went through, [confirm] tells the server, and its answer is the result.
    val stripeCheck = { confirm: suspend () -> Any? ->
        PaymentLauncher { result ->
            when (result) {
                PaymentResult.Completed -> gateway.requests.launchRequest(scope, request = confirm, onSuccess = { onPaymentResult(it) }, onError = { onError() })
                PaymentResult.Canceled -> onCanceled()
                is PaymentResult.Failed -> onError()
            }
        }
    }
    LaunchedEffect(Unit) { onReady(true) }
    LaunchedEffect(action) {
        val step = action ?: return@LaunchedEffect
        gateway.present(null)
        when (step) {
            is PresentStripe -> form.startForResult(AddPaymentMethodActivityStarter.Args(step.type))
            is StripeClientSecret ->
                stripeCheck { gateway.paymentMethods.confirmStripeCharge(step.clientSecret).chargeId }.handleNextActionForPaymentIntent(step.clientSecret)
            else -> {}
        }
    }
    LaunchedEffect(clientSecret) {
        val secret = clientSecret ?: return@LaunchedEffect
        gateway.paymentMethods.keepSetupIntent(null)
        stripeCheck { gateway.paymentMethods.confirmStripeSetup(secret).title }.handleNextActionForSetupIntent(secret)
    }
}
