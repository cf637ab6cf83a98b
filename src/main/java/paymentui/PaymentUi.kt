/*
 * Connects the payment-method view model to its Compose screen. ViewModelAction0 and
 * ViewModelAction1 turn a kind number into the matching view-model handler on each call.
 * LifecycleObserverTask runs the model's payment events only while the screen is started.
 * PaymentMethodBody narrows the interface-typed arguments to the concrete state, gateway and
 * translations types the content needs. SavedMethodRow draws one saved method and disables its
 * buttons while an add or a pick is under way. PaymentMethodContentRestart calls the content
 * composable again when Compose restarts that scope.
 */
package paymentui

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.paymentmethod.ui.PaymentMethodHandler
import app.paymentmethod.ui.PaymentMethodScreenContent
import app.paymentmethod.ui.PaymentMethodState
import app.paymentmethod.ui.PaymentMethodViewModelActionRef
import app.paymentmethod.ui.StartedPaymentMethodBlock
import app.ui.compose.PaymentComposablesKt
import fn.Action0
import fn.Action1
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.rider.data.payment.PaymentMethod
import kotlin.coroutines.Continuation

/** What the payment-method screen shows (app.paymentmethod.ui.PaymentMethodState is it). */
interface PaymentMethodsState

/** The picked method and whether the pick (a payment with it) is still under way. */
class SelectedMethod(@JvmField val id: String, @JvmField val processing: Boolean)

/**
 * Gives callers a non-null Action0 to pass where nothing should happen.
 */
object DefaultCallbacks {
    /** The callback of an action nobody handles: it does nothing. */
    @JvmField
    val NO_OP: Action0 = object : Action0 {
        override fun invoke() = Unit
    }
}

/**
 * Content made once when the object loads and shared by every caller, so recomposition does not
 * build a new lambda.
 */
object StaticContent {
    /** The corporate account row's icon. */
    @JvmField
    val CORPORATE_ICON: lambdas.ComposableBlock = P0.b_2(object : Function2<Any?, Any?, Unit> {
        override fun invoke(composer: Any?, changed: Any?) {
            // Draws only the icon with its accessibility description; the changed flags are not
            // read.
            Ui.image(composer as Composer, "Icon", null, "Corporate account")
        }
    }, false, -922628185)
}

/** The view model's no-argument handlers: 0 back, 1 Stripe result error, 2 Stripe result cancelled. */
class ViewModelAction0(private val kind: Int, private val model: PaymentMethodViewModel) : Action0 {
    override fun invoke() {
        // A new handler is built on every call, so the kind is looked up against the same model
        // each time.
        PaymentMethodViewModelActionRef(kind, model).invoke()
    }
}

/** The view model's one-argument handlers (PaymentMethodHandler kinds 0-5). */
class ViewModelAction1(private val kind: Int, private val model: PaymentMethodViewModel) : Action1 {
    override fun invoke(value: Any?) {
        // The value stays untyped here; the handler picked by the kind decides what it must be.
        PaymentMethodHandler(kind, model).invoke(value)
    }
}

/** While the screen's lifecycle is started, the view model's payment events run (reloads, adds, Stripe steps). */
class LifecycleObserverTask(
    private val lifecycle: Lifecycle,
    private val model: PaymentMethodViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the block each time the lifecycle reaches STARTED and cancels
        // it when it drops below. This invoke suspends until the lifecycle is destroyed, so events
        // arriving while stopped wait for the next start.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { StartedPaymentMethodBlock(model, null).invoke(this) }
    }
}

/** The payment-method screen's surface content: the screen's content with these arguments. */
class PaymentMethodBody(
    private val translations: strings.Translations,
    private val googlePayAvailable: Boolean,
    private val onBack: Action0,
    private val selectMode: Boolean,
    private val state: PaymentMethodsState,
    private val coordinator: payments.PaymentCoordinator,
    private val onCorporate: Action1,
    private val onClose: Action0,
    private val onConfirm: Action1,
    private val onHelp: Action0,
    private val onAddCard: Action0,
    private val onSelect: Action1,
    private val onRemove: Action1,
    private val items: List<*>,
    private val onAdd: Action1,
    private val progressKey: String?,
    private val onDefaultChange: Action1,
    private val corporateEnabled: Boolean,
) : Function2<Any?, Any?, Unit> {
    /**
     * The casts expect the concrete state, gateway and translations classes, and any other
     * implementation throws ClassCastException. A null progressKey is passed on as an empty
     * string.
     */
    override fun invoke(composer: Any?, changed: Any?) = PaymentMethodScreenContent(
        translations as localization.Translations, selectMode, onBack, googlePayAvailable, state as PaymentMethodState,
        coordinator as payment.flow.PaymentGateway, onCorporate, onClose, onConfirm, onHelp, onAddCard, onSelect, onRemove, items,
        onAdd, progressKey ?: "", onDefaultChange, corporateEnabled,
    )
}

/** A saved method's row: its title, a tick when picked (an ellipsis while the pick is under way), and a delete button. */
class SavedMethodRow(
    private val method: PaymentMethod,
    private val visible: Boolean,
    private val selected: SelectedMethod?,
    private val selectionMode: Boolean,
    private val progressKey: String?,
    private val onRemove: Action1,
    private val deleteLabel: String,
    private val onSelect: Action1,
    private val deletable: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        // && binds before ||, so the row is busy whenever any add is under way, or, in selection
        // mode, while the picked method is still processing. A progressKey such as
        // ADD_CARD-in-progress disables every row.
        val busy = progressKey?.endsWith("-in-progress") == true || selectionMode && selected?.processing == true
        Ui.layout(c, "Row") {
            // Selecting needs the row to be visible and not busy, and it passes the whole method
            // rather than its id.
            Ui.button(c, { onSelect(method) }, null, visible && !busy) {
                Ui.text(c, method.title)
                // The mark appears only on the picked method: an ellipsis while it is processing,
                // a tick once it is done.
                if (selected?.id == method.id) Ui.text(c, if (selected.processing) "\u2026" else "\u2713")
            }
            // Delete shows only when the row allows it and the method itself is removable. It is
            // disabled while busy and passes just the id.
            if (deletable && method.isRemovable) Ui.button(c, { onRemove(method.id) }, null, !busy) { Ui.text(c, deleteLabel) }
        }
    }
}

/** Re-runs PaymentMethodContent with its arguments. */
class PaymentMethodContentRestart(
    private val translations: strings.Translations, private val onBack: Action0, private val state: PaymentMethodsState,
    private val onSelect: Action1, private val onRemove: Action1, private val items: List<*>, private val onAdd: Action1,
    private val coordinator: payments.PaymentCoordinator, private val onCorporate: Action1, private val onClose: Action0,
    private val onConfirm: Action1, private val onHelp: Action0, private val onAddCard: Action0, private val progressKey: String?,
    private val selectMode: Boolean, private val googlePayAvailable: Boolean, private val onDefaultChange: Action1,
    private val corporateEnabled: Boolean, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * This follows the same restart pattern as the paged section, with the force bit ORed into
     * changed and the composer cast to the runtime's composer type.
     */
    override fun invoke(composer: Any?, ignored: Any?) = PaymentComposablesKt.PaymentMethodContent(
        translations, onBack, state, onSelect, onRemove, items, onAdd, coordinator, onCorporate, onClose, onConfirm, onHelp, onAddCard,
        progressKey, selectMode, googlePayAvailable, onDefaultChange, corporateEnabled, composer as runtime.UiComposer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
    )
}
