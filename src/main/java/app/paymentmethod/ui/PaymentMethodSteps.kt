package app.paymentmethod.ui

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paymentevents.AddPaymentMethodOfType
import paymentevents.PresentStripe
import paymentevents.RefreshPaymentMethods
import paymentevents.StripeClientSecret
import paymentflow.StripeSetupFailure
import paymentflow.StripeSetupRequest
import paymentflow.StripeSetupSuccess
import paymentmethod.PendingPayment
import results.SelectedItemResult
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.payment.StripeChargeResponse

/** The method the rider picked on this screen and whether the pick is still under way. */
typealias PaymentSelection = PendingPayment

typealias SelectionState = PendingPayment

/** What the screen gives back when opened to choose a corporate account: its id and name, as the chosen method its reader (the rental home) keeps. */
fun PaymentMethodResult(paymentMethodId: String, name: String) = tormevan.rider.data.vehicle.SelectedPaymentMethod(paymentMethodId, "OPEN_PAYMENT_METHOD", name)

/** Which add branch of PaymentMethodHandler (1-5) each kind of AddPaymentMethodTypes takes, by ordinal. */
object AddPaymentMethodTypeMapping {
    @JvmField
    val mapping = intArrayOf(2, 1, 3, 3, 4, 5)
}

// The handler's steps in their compiled form (arguments, then an unused completion).

fun ReplacePaymentMethodCoroutine(vm: PaymentMethodViewModel, methodId: String, amount: Long?, completion: Continuation<*>?): suspend () -> Any? =
    { ReplacePaymentMethodCoroutine(vm, methodId, amount) }

fun HandleStripeResponseCoroutine(vm: PaymentMethodViewModel, completion: Continuation<*>?): suspend (Any?) -> Unit =
    { HandleStripeResponseCoroutine(vm, it as StripeChargeResponse) }

fun UpdatePaymentMethodCoroutine(vm: PaymentMethodViewModel, method: PaymentMethod, completion: Continuation<*>?): suspend () -> Any? =
    { UpdatePaymentMethodCoroutine(vm, method) }

/** A payment with another provider went through: the methods load again. */
fun RefreshPaymentChannelCoroutine(vm: PaymentMethodViewModel, provider: String, completion: Continuation<*>?): suspend (Any?) -> Unit =
    { RefreshPaymentChannelCoroutine(vm) }

/** A payment with another provider failed: nothing is due any more, the rider may pick again. */
fun AddPaymentMethodDelayCoroutine(vm: PaymentMethodViewModel, completion: Continuation<*>?): suspend (Throwable) -> Unit =
    { vm.resetState() }

/** The selection was saved: it is no longer under way. */
fun RemovePaymentMethodCoroutine(
    vm: PaymentMethodViewModel,
    selection: PaymentSelection,
    previous: PaymentSelection?,
    completion: Continuation<*>?,
): suspend (Any?) -> Unit = { vm.pendingResult.value = selection.copyWith(needToPay = false) }

/** A payment with a Stripe method failed: the pick is dropped. */
class PaymentMethodErrorAction(private val vm: PaymentMethodViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = vm.resetState()
}

/** Marks [selection] under way while the server saves it. */
class SelectedPaymentCoroutine(private val vm: PaymentMethodViewModel, private val selection: PaymentSelection, completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        vm.pendingResult.value = selection.copyWith(needToPay = true)
    }
}

/** Saving the selection failed: the one before it ([previous], maybe none) comes back. */
class RestorePaymentSelectionCoroutine(private val vm: PaymentMethodViewModel, private val previous: PaymentSelection?, completion: Continuation<*>?) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.pendingResult.value = previous
    }
}

class DeletePaymentMethodCoroutine(private val vm: PaymentMethodViewModel, private val methodId: String, completion: Continuation<*>?) :
    suspend () -> Any? {
    override suspend fun invoke() = RemovePaymentMethodCoroutine(vm, methodId)
}

/** The method is gone on the server: the list loads again without it. */
class DeletePaymentMethodSuccessCoroutine(private val vm: PaymentMethodViewModel, private val methodId: String, completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        vm.reload()
        vm.deletingPaymentMethodIds.value = vm.deletingPaymentMethodIds.value - methodId
    }
}

/** Deleting failed: the method's row comes back. */
class DeletePaymentMethodErrorCoroutine(private val vm: PaymentMethodViewModel, private val methodId: String, completion: Continuation<*>?) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.deletingPaymentMethodIds.value = vm.deletingPaymentMethodIds.value - methodId
    }
}

/** Google Pay through Stripe: its sheet opens. */
class StripeSetupCoroutine(private val vm: PaymentMethodViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.paymentEvents.events.send(PresentStripe("GOOGLE_PAY"))
}

/** A new card to pay with: Stripe's card sheet opens (its card is then paid with, kind 3 of the handler). */
class StripeNewCoroutine(
    private val vm: PaymentMethodViewModel,
    private val method: tormevan.rider.data.payment.AddPaymentMethod,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.paymentEvents.events.send(PresentStripe(method.type))
}

/**
 * A new card to keep: without [paymentId] Stripe's card sheet opens; with the id of the card Stripe
 * created, the card is saved to the rider's methods and the addition completes.
 */
class StripeCardCoroutine(private val vm: PaymentMethodViewModel, private val paymentId: String?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (paymentId == null) {
            vm.paymentEvents.events.send(PresentStripe("ADD_CARD"))
            return
        }
        vm.paymentGateway.launchRequest(
            vm.viewModelScope,
            request = { vm.paymentRepository.addStripeCard(paymentId) },
            onSuccess = { vm.completePayment(it.title) },
            onError = { vm.resetState() },
        )
    }
}

/** Kind 2: the addition under way is dropped (its add action cleared). */
class PaymentMethodCallback(private val vm: PaymentMethodViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 2) { "PaymentMethodCallback kind $kind" }
        Snapshot.withMutableSnapshot { vm.addPaymentMethodAction = "" }
    }
}

/**
 * The screen is on top again while an add waits for its selection sheet ([PaymentMethodViewModel.pendingAddPaymentMethodId],
 * branch 4 of the handler): the choice picked there ([handle]'s SelectionNavigationResult) continues the add as branch 3
 * does, with a setup intent for that choice; closed without a pick, the add is dropped.
 */
fun continueAddWithSelection(vm: PaymentMethodViewModel, handle: SavedStateHandle) {
    val methodId = vm.pendingAddPaymentMethodId.ifEmpty { return }
    Snapshot.withMutableSnapshot { vm.pendingAddPaymentMethodId = "" }
    val picked = handle.remove<SelectedItemResult>("SelectionNavigationResult") ?: return PaymentMethodCallback(vm, 2).invoke()
    val gateway = vm.stripeHandler
    gateway.gateway.launchRequest(vm.viewModelScope, request = StripeSetupRequest(gateway, methodId, null, picked.id),
        onSuccess = StripeSetupSuccess(gateway, vm.paymentFlow, null), onError = StripeSetupFailure(PaymentMethodCallback(vm, 2), null))
}

/**
 * What the screen does with the view model's events while it is started: reloads, adds a method of
 * the kind asked for, and hands Stripe's steps to the Stripe setup (through the payment gateway).
 */
class StartedPaymentMethodBlock(private val vm: PaymentMethodViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.paymentEvents.received.collect { event ->
            when (event) {
                RefreshPaymentMethods -> vm.reload()
                is AddPaymentMethodOfType -> vm.paymentRepository.paymentMethods.value?.addMethods
                    ?.firstOrNull { it.typeId == event.typeId }?.let { PaymentMethodHandler(2, vm).invoke(it) }
                is StripeClientSecret, is PresentStripe -> vm.stripeHandler.present(event)
            }
        }
    }
}

fun PaymentMethodFetchTask(vm: PaymentMethodViewModel, provider: String, amount: Long?, paymentId: String, completion: Continuation<*>?): suspend () -> Any? =
    PaymentMethodFetchTask(vm, provider, amount ?: 0L, paymentId)
