/*
 * Drives the payment-method screen: it decodes its arguments from the saved state, loads the
 * methods through a Loader, and exposes state flows that the screen collects. Whether an amount
 * was passed decides the mode: with an amount a tap pays, and completion always goes to the
 * success screen; without one, completion reloads the list and shows success only after an add
 * action. Text fields such as the add action and the pending method are kept in the
 * SavedStateHandle, and resetState clears them after each outcome. The companion launches the
 * Stripe and submit coroutines in viewModelScope.
 */
package tormevan.app.ui.screens.paymentmethod

import actions.PaymentMethodActions

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import com.squareup.moshi.Moshi

import common.paymentSuccessDestination
import common.toValueFlow

import events.EventLogger

import payment.flow.PaymentGateway

import java.net.URLDecoder

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import loader.Loader

import network.NetworkClient

import operators.OperatorFlow

import paymentevents.PaymentEvents
import paymentmethod.PaymentAmountObserver
import app.paymentmethod.ui.HandleStripeResponseCoroutine
import app.paymentmethod.ui.LoadedPaymentMethods
import app.paymentmethod.ui.LoadingPaymentMethods
import app.paymentmethod.ui.PaymentMethodState
import app.paymentmethod.ui.ReplacePaymentMethodCoroutine
import app.paymentmethod.ui.emptyInputState
import app.paymentmethod.ui.emptyTextState
import app.paymentmethod.ui.unsetLongState
import paymentmethod.PaymentMethodInitialState
import paymentmethod.PaymentStateHandler
import paymentmethod.PendingPayment
import paymentmethod.SubmitPaymentMethodBlock

import payments.PaymentProcessor
import payments.ReceiptStore

import repository.CorporateAccountRepository
import tormevan.rider.data.payment.StripeChargeResponse
import repository.LoadPaymentMethods
import repository.ProvidePaymentMethods

import ride.RideStateRepository

import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

import uistate.StateCombiner

import wallet.WalletRepository

@OptIn(SavedStateHandleSaveableApi::class)
class PaymentMethodViewModel(
    savedStateHandle: SavedStateHandle,
    internal val paymentFlow: CorporateAccountRepository,
    private val cardUseCase: NetworkClient,
    internal val paymentGateway: RideStateRepository,
    internal val navigator: EventLogger,
    private val analytics: PaymentGateway,
    private val ioDispatcher: ReceiptStore,
    private val mainDispatcher: ReceiptStore,
    internal val errorHandler: PaymentProcessor,
    private val configRepository: WalletRepository,
) : ViewModel() {

    @JvmField
    internal val args: PaymentMethodArgs = run {
        val moshi = Moshi.Builder().build()
        // The navigation argument is a URL-encoded JSON string, so it is decoded as UTF-8 before
        // parsing; a missing key throws before any parsing.
        val placeholder = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val decoded = URLDecoder.decode(placeholder, "utf-8")
        // Moshi finds PaymentMethodArgsJsonAdapter through @JsonClass; the !! throws if the text
        // is the JSON literal null.
        moshi.adapter(PaymentMethodArgs::class.java).fromJson(decoded)!!
    }

    /**
     * Fixed at construction, it picks the branch in completePayment and resetState and backs
     * isSelecting.
     */
    private val hasAmount = args.amount != null
    internal val pendingResult = MutableStateFlow<PendingPayment?>(null)
    private val amountState = MutableStateFlow(emptyList<Any>())
    private val amountReadOnly = amountState.asStateFlow()

    /**
     * The loader starts from the arguments' controlFlow, amount and selectCorporate; its onLoaded
     * handler is set right after construction because it needs this view model.
     */
    private val paymentStateMachine: Loader = Loader(
        start = LoadPaymentMethods(
            paymentFlow,
            args.controlFlow,
            args.amount,
            args.selectCorporate,
            null,
        ),
        provider = ProvidePaymentMethods(paymentFlow, null),
        scope = paymentFlow.scope,
    ).also { sm ->
        sm.onLoaded = PaymentStateHandler(this, null)
    }

    /**
     * Starts collecting on the first subscriber and stops 5 seconds after the last one leaves,
     * showing PaymentMethodInitialState until the first combined value arrives.
     */
    val stateFlow = combine(
        OperatorFlow(toValueFlow(paymentStateMachine.state), 28)
            .onEach(PaymentAmountObserver(this, null)),
        pendingResult,
        StateCombiner(6, null),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PaymentMethodInitialState)

    private var _addPaymentMethodAction: String by
        savedStateHandle.saveable(init = emptyTextState)

    /**
     * The snapshotFlow block runs only once collection starts, after construction, so reading the
     * delegate declared below it is fine.
     */
    val selectedMethodFlow = snapshotFlow { selectedAddPaymentMethod }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), "")

    private var selectedAddPaymentMethod: String by
        savedStateHandle.saveable(init = emptyInputState)

    private var amount: Long by
        savedStateHandle.saveable(init = unsetLongState)

    var pendingAction: Job? = null

    /**
     * The action is cleared inside a mutable snapshot so snapshotFlow readers such as
     * progressKeyState see the change once it is applied. When there is no pending result, the
     * safe call leaves it null.
     */
    fun resetState() {
        Snapshot.withMutableSnapshot {
            _addPaymentMethodAction = ""
        }
        if (hasAmount) {
            pendingResult.value = pendingResult.value?.copyWith(needToPay = false)
        }
    }

    /**
     * mode is passed on as the success screen's message.
     */
    fun completePayment(mode: String) {
        if (hasAmount) {
            // A payment with an amount always goes to the success screen and back to this route.
            val successArgs = PaymentSuccessArgs(
                message = mode,
                onDismissPopUpTo = "paymentMethodRoute/{argumentPlaceholder}",
            )
            navigator.navigate(paymentSuccessDestination(successArgs))
            resetState()
        } else {
            // Without an amount the list is reloaded on every completion, whether or not a success
            // screen follows.
            paymentStateMachine.reload()
            val action = _addPaymentMethodAction
            // Only these four add actions lead to the success screen; with the action for
            // GOOGLE_PAY and afterSuccessPopUp false, for example, the success screen is opened
            // with no pop-up target.
            if (action == methodTypeHelper.actionFor("ADD_CARD") ||
                action == methodTypeHelper.actionFor("GOOGLE_PAY") ||
                action == methodTypeHelper.actionFor("ADD_BANCONTACT") ||
                action == methodTypeHelper.actionFor("ADD_IDEAL")
            ) {
                val successArgs = PaymentSuccessArgs(
                    message = mode,
                    onDismissPopUpTo = if (args.afterSuccessPopUp)
                        "paymentMethodRoute/{argumentPlaceholder}" else null,
                )
                navigator.navigate(paymentSuccessDestination(successArgs))
            }
            // Runs after navigate, so the action is read before it is cleared.
            resetState()
        }
    }

    // What the payment-method screen's handlers (app/paymentmethod/ui) use.

    /** The screen was opened to pay an amount: a tap on a method pays with it. */
    internal val isSelecting: Boolean get() = hasAmount

    /**
     * Both this getter and repository return the same paymentFlow instance.
     */
    internal val paymentRepository: CorporateAccountRepository get() = paymentFlow

    internal val repository: CorporateAccountRepository get() = paymentFlow

    internal val stripeHandler: PaymentGateway get() = analytics

    internal val paymentEvents = PaymentEvents()

    /** The ids of the methods whose deletion is under way. */
    internal val deletingPaymentMethodIds = MutableStateFlow(emptySet<String>())

    /**
     * Writes go to the saveable delegate, so the value is restored from the saved state after the
     * process is recreated.
     */
    internal var addPaymentMethodAction: String
        get() = _addPaymentMethodAction
        set(value) {
            _addPaymentMethodAction = value
        }

    /** The method being added (JSON) and, when it offered a choice, its id. */
    internal var pendingAddPaymentMethod: String by savedStateHandle.saveable(init = emptyTextState)

    internal var pendingAddPaymentMethodId: String by savedStateHandle.saveable(init = emptyTextState)

    fun reload() = paymentStateMachine.reload()

    fun setInput(value: String) {
        selectedAddPaymentMethod = value
    }

    /**
     * The Stripe result text becomes the success screen's message through completePayment.
     */
    fun onStripePaymentResultSuccess(result: String) = completePayment(result)

    /** What the screen shows: the methods with the pick, Stripe's setup intent under way and the server's last complaint. */
    @JvmField
    val uiState: StateFlow<PaymentMethodState> =
        combine(stateFlow, paymentFlow.setupIntentSecret, paymentFlow.lastError) { state, secret, notice ->
            if (state.isLoading) LoadingPaymentMethods
            else LoadedPaymentMethods(state.methods, state.selectedId?.let { PendingPayment(it, state.needToPay) }, state.addMethods, null, null, null, secret, notice)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LoadingPaymentMethods)

    companion object : payment.PaymentViewModelCompanion() {
        private val methodTypeHelper: PaymentMethodActions = PaymentMethodActions()

        // Gives callers the same action keys that completePayment compares against.
        fun methodKey(type: String): String = methodTypeHelper.actionFor(type)

        /** Pays the screen's amount with the method Stripe just created ([paymentId]). */
        @JvmStatic
        fun confirmStripePaymentMethod(model: PaymentMethodViewModel, paymentId: String) {
            // The success value must be a StripeChargeResponse, since it is cast before
            // HandleStripeResponseCoroutine gets it; a failure clears the add action and needToPay
            // through resetState.
            model.paymentGateway.launchRequest(
                model.viewModelScope,
                request = { ReplacePaymentMethodCoroutine(model, paymentId, model.args.amount) },
                onSuccess = { HandleStripeResponseCoroutine(model, it as StripeChargeResponse) },
                onError = { model.resetState() },
            )
        }

        @JvmStatic
        fun submitPaymentMethod(model: PaymentMethodViewModel, selectedKey: String) {
            val scope = model.viewModelScope
            scope.launch(block = SubmitPaymentMethodBlock(model, scope, selectedKey, null))
        }
    }

    /** Where the screen's texts come from (the network client). */
    @JvmField
    internal val translationSource: localization.TranslationsRepository = cardUseCase

    // What the compiled screen (app.ui.compose.PaymentComposablesKt.PaymentMethodScreen) reads.

    /** The ids of the methods being deleted (their rows go). */
    @JvmField
    val methodListState: StateFlow<List<String>> =
        deletingPaymentMethodIds.map { it.toList() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The add action under way ("" when none). */
    @JvmField
    val progressKeyState: StateFlow<String> =
        snapshotFlow { _addPaymentMethodAction }.stateIn(viewModelScope, SharingStarted.Eagerly, _addPaymentMethodAction)

    /** Google Pay through Stripe is offered: the device has Play services (playservices answers available). */
    @JvmField
    val googlePayAvailable: Boolean = true

    /** What runs the screen's Stripe steps. */
    @JvmField
    val coordinator: payments.PaymentCoordinator = analytics
}
