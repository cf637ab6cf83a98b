/*
 * Turns one of six PaymentMethodViewModel actions into a one-argument function object, picked by
 * the integer kind given to the constructor. The superclass gets the view model as receiver, plus
 * a member name and signature chosen by the same kind, and invoke switches on kind to run that
 * action against the receiver. Backend actions build request, success and error coroutines and
 * pass them to a gateway's launchRequest on the view model's scope. Navigation actions turn
 * arguments into JSON, escape them into a route and send a command to the navigator. Kinds 1, 4, 5
 * and any unknown kind pass through to the String overload of invoke.
 */
package app.paymentmethod.ui

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import com.stripe.android.model.PaymentMethod as StripePaymentMethod
import enums.EnumCodes
import json.JsonMapper
import jsonconfig.JsonMapperConfig
import kotlinx.coroutines.launch
import navbuilder.buildNavOptions
import navdefaults.DefaultNavOptions
import navigation.Navigate
import navigation.NavigationResult
import navigation.PopBackStack
import navoptions.NavigationOptions
import paymentflow.StripeSetupFailure
import paymentflow.StripeSetupRequest
import paymentflow.StripeSetupSuccess
import paymenttypes.AddPaymentMethodTypes
import routes.buildCorporateAccountRoute
import java.net.URLEncoder
import kotlin.jvm.internal.FunctionReferenceImpl
import tormevan.app.ui.screens.corporateaccount.CorporateAccountArgs
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.app.ui.screens.selection.SelectionArgs
import tormevan.app.ui.screens.selection.SelectionItem
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

/**
 * kind picks the branch in every when below. A value outside 0 to 5 takes the else branches, which
 * in the Any? invoke call the String overload and so reach the corporate-account handling.
 */
class `PaymentMethodHandler`(
    @kotlin.jvm.JvmField val kind: Int,
    viewModel: PaymentMethodViewModel
) : FunctionReferenceImpl(1, viewModel, tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel::class.java, when (kind) {
    /**
     * The names and signatures follow the same kind order as the branches of invoke, because the
     * superclass uses them to identify the referenced member.
     */
    0 -> "onPaymentMethodClick"
    1 -> "onSwipeToDelete"
    2 -> "onAddPaymentMethodClick"
    3 -> "onStripePaymentMethod"
    4 -> "onStripePaymentResultSuccess"
    5 -> "onCorporateMethodClick"
    else -> "onPaymentMethodClick"
}, when (kind) {
    0 -> "onPaymentMethodClick(Lrideatom/rider/data/payment/PaymentMethod;)V"
    1 -> "onSwipeToDelete(Ljava/lang/String;)V"
    2 -> "onAddPaymentMethodClick(Lrideatom/rider/data/payment/AddPaymentMethod;)V"
    3 -> "onStripePaymentMethod(Lcom/stripe/android/model/PaymentMethod;)V"
    4 -> "onStripePaymentResultSuccess(Ljava/lang/String;)V"
    5 -> "onCorporateMethodClick(Ljava/lang/String;)V"
    else -> "onPaymentMethodClick(Lrideatom/rider/data/payment/PaymentMethod;)V"
}, 0), (Any?) -> Any? {
    // p1 is cast to the argument type of the chosen action, so an argument of the wrong type
    // throws ClassCastException; the result is always Unit.
    override fun invoke(p1: Any?): kotlin.Unit {
        when (kind) {
            0 -> {
                val method = p1 as tormevan.rider.data.payment.PaymentMethod
                val vm = receiver as tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
                val isSelecting = vm.isSelecting
                val methodId = method.id
                val selection = vm.pendingResult
                val args = vm.args
                
                // While selecting, the pending result is set at once with the flag true, and the
                // method is then sent to the backend: Stripe methods with their id and
                // args.amount, others with provider, amount and id.
                if (isSelecting) {
                    selection.value = PaymentSelection(methodId, true)
                    // Stripe is matched by exact string, so any other provider, including null,
                    // takes the else path.
                    if (method.provider == "STRIPE") {
                        val scope1 = vm.viewModelScope
                        val amount1 = args.amount
                        val updateMethodCoroutine = ReplacePaymentMethodCoroutine(vm, methodId, amount1, null)
                        val handleResponseCoroutine = HandleStripeResponseCoroutine(vm, null)
                        val errorCoroutine = PaymentMethodErrorAction(vm, null)
                        vm.paymentGateway.launchRequest(
                            scope1,
                            request = updateMethodCoroutine, onSuccess = handleResponseCoroutine, onError = errorCoroutine
                        )
                    } else {
                        val scope2 = vm.viewModelScope
                        val amount2 = args.amount
                        val provider = method.provider
                        val paymentId = method.id
                        val coroutine = PaymentMethodFetchTask(vm, provider, amount2, paymentId, null)
                        val refreshCoroutine = RefreshPaymentChannelCoroutine(vm, provider, null)
                        val delayCoroutine = AddPaymentMethodDelayCoroutine(vm, null)
                        vm.paymentGateway.launchRequest(
                            scope2,
                            request = coroutine, onSuccess = refreshCoroutine, onError = delayCoroutine
                        )
                    }
                } else {
                    // Outside selection, selectCorporate returns the choice to the previous
                    // screen: the id and name travel as a PaymentMethodSelectedResult while the
                    // payment-method route is popped with its second argument true.
                    if (args.selectCorporate) {
                        val pm = methodId
                        val channel = method.name
                        val result = PaymentMethodResult(pm, channel)
                        val listener = NavigationResult(result, "PaymentMethodSelectedResult", null)
                        val nav = PopBackStack("paymentMethodRoute/{argumentPlaceholder}", true, listener)
                        vm.navigator.navigate(nav)
                    } else {
                        val currentSelectionValue = selection.value
                        // Clicking the method that is already selected does nothing. The null-safe
                        // equals counts no current selection as different from any non-null id, so
                        // with the current selection A, clicking A is skipped and clicking B goes
                        // on.
                        if (!(if (currentSelectionValue != null) currentSelectionValue.id else null).equals(methodId)) {
                            // The new selection is written before the request, with the flag
                            // false, so the UI shows it at once. The previous value stays in
                            // currentSelectionValue and goes to the third and fourth coroutines.
                            val newSelection = PaymentSelection(methodId, false)
                            selection.value = newSelection
                            
                            // A selection request that is still running is cancelled first, so
                            // quick clicks leave only the latest one running; the new job goes
                            // into pendingAction for the next click to cancel.
                            val job = vm.pendingAction
                            if (job != null) {
                                job.cancel(null)
                            }
                            
                            val scope3 = vm.viewModelScope
                            val updateCoroutine = SelectedPaymentCoroutine(vm, newSelection, null)
                            val fetchCoroutine = UpdatePaymentMethodCoroutine(vm, method, null)
                            val errorCoroutine2 = RemovePaymentMethodCoroutine(vm, newSelection, currentSelectionValue, null)
                            val restoreCoroutine = RestorePaymentSelectionCoroutine(vm, currentSelectionValue, null)
                            // This launchRequest call takes four coroutines and returns a job,
                            // which the other calls in this file ignore.
                            val actionJob = vm.paymentGateway.launchRequest(
                                scope3, updateCoroutine,
                                fetchCoroutine, errorCoroutine2, restoreCoroutine
                            )
                            vm.pendingAction = actionJob
                        }
                    }
                }
            }
            1 -> {
                invoke(p1 as String)
            }
            2 -> {
                val method = p1 as tormevan.rider.data.payment.AddPaymentMethod
                val vm = receiver as tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
                val type = method.type
                
                // The serialized method and its type are written in one mutable snapshot, so
                // observers see both changes together. Branches below that cannot go on reset
                // addPaymentMethodAction to an empty string.
                Snapshot.withMutableSnapshot {
                    val serialized = JsonMapper(JsonMapperConfig(2)).adapter(tormevan.rider.data.payment.AddPaymentMethod::class.java).toJson(method)
                    vm.pendingAddPaymentMethod = serialized
                    vm.addPaymentMethodAction = type
                }
                
                // Match the requested type by name; 0 means no match.
                val typeCode = EnumCodes.values(5).firstOrNull {
                    AddPaymentMethodTypes.name(it) == type
                } ?: 0
                // A type with no matching code maps to -1, which falls to the empty else below and
                // leaves addPaymentMethodAction holding the type. Otherwise the code's ordinal
                // indexes AddPaymentMethodTypeMapping.mapping to pick a branch.
                val mappedId = if (typeCode == 0) -1 else AddPaymentMethodTypeMapping.mapping[EnumCodes.ordinal(typeCode)]
                val provider = method.provider
                
                // Branches 1 to 4 act only for Stripe; for any other provider they just clear
                // addPaymentMethodAction.
                when (mappedId) {
                    1 -> {
                        if (provider == "STRIPE") {
                            val coroutine = StripeSetupCoroutine(vm, null)
                            vm.viewModelScope.launch(block = coroutine)
                        } else {
                            Snapshot.withMutableSnapshot {
                                vm.addPaymentMethodAction = ""
                            }
                        }
                    }
                    2 -> {
                        if (provider == "STRIPE") {
                            // While selecting, the new-method coroutine gets the whole method;
                            // otherwise the card coroutine starts with a null payment id.
                            if (vm.isSelecting) {
                                val coroutine = StripeNewCoroutine(vm, method, null)
                                vm.viewModelScope.launch(block = coroutine)
                            } else {
                                val fallback = StripeCardCoroutine(vm, null, null)
                                vm.viewModelScope.launch(block = fallback)
                            }
                        } else {
                            Snapshot.withMutableSnapshot {
                                vm.addPaymentMethodAction = ""
                            }
                        }
                    }
                    // Setup runs on the Stripe handler's own gateway: the request takes the method
                    // id, success gets paymentFlow, and failure goes to a PaymentMethodCallback
                    // built with 2.
                    3 -> {
                        if (provider == "STRIPE") {
                            val scope = vm.viewModelScope
                            val callback = PaymentMethodCallback(vm, 2)
                            val stripeHandler = vm.stripeHandler
                            val paymentMethodId = method.id
                            val submitCo = StripeSetupRequest(stripeHandler, paymentMethodId, null)
                            val retryCo = StripeSetupSuccess(stripeHandler, vm.paymentFlow, null)
                            val errorCo = StripeSetupFailure(callback, null)
                            stripeHandler.gateway.launchRequest(scope, request = submitCo, onSuccess = retryCo, onError = errorCo)
                        } else {
                            Snapshot.withMutableSnapshot {
                                vm.addPaymentMethodAction = ""
                            }
                        }
                    }
                    4 -> {
                        if (provider == "STRIPE") {
                            val paymentMethodId = method.id
                            val dialog = method.selectionDialog
                            // With no selection dialog there is nothing to choose, so the action
                            // is cleared. With one, the method id is stored in
                            // pendingAddPaymentMethodId before the selection screen opens.
                            if (dialog != null) {
                                Snapshot.withMutableSnapshot {
                                    vm.pendingAddPaymentMethodId = paymentMethodId
                                }
                                
                                val items = dialog.items.map {
                                    SelectionItem(it.id, it.name)
                                }
                                val selectArgs = SelectionArgs(dialog.title, items)
                                val query = JsonMapper(JsonMapperConfig(2)).adapter(SelectionArgs::class.java).toJson(selectArgs)
                                // The % replacement must come first, or the %2B made next would be
                                // escaped again. Traced: a literal + becomes %2B, then %252B after
                                // URLEncoder; a literal % becomes %25, then %2525.
                                val encQuery = query.replace("%", "%25").replace("+", "%2B")
                                val dest = "selectionRoute/{argumentPlaceholder}".replace("{argumentPlaceholder}", URLEncoder.encode(encQuery, "utf-8"))
                                val navArgs = NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1)
                                val navCommand = Navigate(dest, navArgs, null)
                                vm.navigator.navigate(navCommand)
                            } else {
                                Snapshot.withMutableSnapshot {
                                    vm.addPaymentMethodAction = ""
                                }
                            }
                        } else {
                            Snapshot.withMutableSnapshot {
                                vm.addPaymentMethodAction = ""
                            }
                        }
                    }
                    5 -> {
                        val isSelecting = vm.isSelecting
                        // The payment-method route is passed as the back target only when the
                        // screen has a close button or is selecting; otherwise it is null.
                        val canBack = if (vm.args.closeButton || isSelecting) "paymentMethodRoute/{argumentPlaceholder}" else null
                        val paymentErrorHandler = vm.errorHandler
                        val openExternally = method.isExternal
                        paymentErrorHandler.handle(method.url, provider, canBack, openExternally)
                        // Handed over (its page opened, or none to open): no add is under way here any more.
                        PaymentMethodCallback(vm, 2).invoke()
                    }
                    else -> {}
                }
            }
            3 -> {
                val stripePaymentMethod = p1 as StripePaymentMethod
                val vm = receiver as tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
                val paymentId = stripePaymentMethod.id
                
                // A null id clears the add action and confirms nothing.
                if (paymentId == null) {
                    Snapshot.withMutableSnapshot {
                        vm.addPaymentMethodAction = ""
                    }
                } else {
                    // Only a screen that is not selecting and whose pending action is ADD_CARD
                    // starts the card coroutine with the new id; every other case confirms the id
                    // through confirmStripePaymentMethod.
                    if (vm.isSelecting) {
                        PaymentMethodViewModel.confirmStripePaymentMethod(vm, paymentId)
                    } else {
                        val addAction = vm.addPaymentMethodAction
                        if (addAction == "ADD_CARD") {
                            val coroutine = StripeCardCoroutine(vm, paymentId, null)
                            vm.viewModelScope.launch(block = coroutine)
                        } else {
                            PaymentMethodViewModel.confirmStripePaymentMethod(vm, paymentId)
                        }
                    }
                }
            }
            // Kind 4 and unknown kinds reuse the String overload, where kind 4 calls
            // onStripePaymentResultSuccess and unknown kinds reach the corporate handling.
            4 -> {
                invoke(p1 as String)
            }
            else -> {
                invoke(p1 as String)
            }
        }
        return kotlin.Unit
    }

    // Runs the string-argument actions: deletion for kind 1, the Stripe success callback for kind
    // 4, and corporate-account navigation for every other kind.
    fun invoke(p1: String) {
        when (kind) {
            1 -> {
                val vm = receiver as tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
                val deletingIds = vm.deletingPaymentMethodIds
                // The id is added to deletingPaymentMethodIds before the request, so the UI can
                // mark the row at once; the request, success and error coroutines each get the
                // same id.
                deletingIds.value = deletingIds.value + p1
                val scope = vm.viewModelScope
                val deleteCoroutine = DeletePaymentMethodCoroutine(vm, p1, null)
                val successCoroutine = DeletePaymentMethodSuccessCoroutine(vm, p1, null)
                val errorCoroutine = DeletePaymentMethodErrorCoroutine(vm, p1, null)
                vm.paymentGateway.launchRequest(
                    scope,
                    request = deleteCoroutine, onSuccess = successCoroutine, onError = errorCoroutine
                )
            }
            4 -> {
                (receiver as tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel).onStripePaymentResultSuccess(p1)
            }
            else -> {
                val vm = receiver as tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
                // Only CREATE and EDIT lead anywhere; any other string does nothing.
                val isCreate = p1 == "CREATE"
                val args = vm.args
                val navigator = vm.navigator
                if (isCreate) {
                    val accountArgs = CorporateAccountArgs(args.controlFlow)
                    val route = buildCorporateAccountRoute(accountArgs)
                    // CREATE gets its route from buildCorporateAccountRoute. EDIT builds its route
                    // inline, with the same escape-then-encode steps as the selection screen, and
                    // uses navigation options built from DefaultNavOptions.builder.
                    navigator.navigate(route)
                } else if (p1 == "EDIT") {
                    val corporateArgs = CorporateAccountsArgs(args.controlFlow)
                    val query = JsonMapper(JsonMapperConfig(2)).adapter(CorporateAccountsArgs::class.java).toJson(corporateArgs)
                    val encQuery = query.replace("%", "%25").replace("+", "%2B")
                    val dest = "corporateAccountsRoute/{argumentPlaceholder}".replace("{argumentPlaceholder}", URLEncoder.encode(encQuery, "utf-8"))
                    val navArgs = buildNavOptions(DefaultNavOptions.builder)
                    val navCommand = Navigate(dest, navArgs, null)
                    navigator.navigate(navCommand)
                }
            }
        }
    }
}
