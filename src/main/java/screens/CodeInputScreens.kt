/*
 * Draws four screens of the code-input and payment flows. Each one gets its view model from
 * screenModel, reads state with collectAsState so it redraws when a flow emits, and lays out a
 * tagged ScreenColumn. Buttons call view model actions, a navigator object, or the NavController.
 * Q only forwards to launch.
 */
package screens

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag
import tormevan.app.ui.screens.codeinput.CodeInputViewModel
import tormevan.app.ui.screens.fleetselect.SelectFleetViewModel
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsViewModel
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessViewModel
import uiactions.CodeInputNavigator
import uiactions.CodeInputTextSetter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The code-input screens' merged holder; [Q] is its name for launching a job in a scope. */
object CodeInputScreens {
    /**
     * With the defaults, the job uses the scope's own context plus nothing, and it starts at once
     * rather than lazily.
     */
    fun Q(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)

    /** The code field (CodeInputTextSetter), submit (back to the scanner with the code) and close (CodeInputNavigator 1, 0). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CodeInputScreen(model: CodeInputViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val code by vm.uiState.collectAsState()
        // This names CodeInputViewModel.setCode by its JVM signature, which takes a String and
        // returns nothing, so each edit in the field goes back to the view model.
        val setCode = CodeInputTextSetter(1, vm, CodeInputViewModel::class.java, "setCode", "setCode(Ljava/lang/String;)V", 0)
        ScreenColumn("codeInput") {
            Ui.field(currentComposer, code, setCode, Modifier.testTag("codeInput.code"), label("code.input"))
            // The button is disabled while the code is empty, so submit never sends "".
            ScreenButton("codeInput.submit", "submit", enabled = code.isNotEmpty(), onClick = CodeInputNavigator(1, vm))
            ScreenButton("codeInput.close", "close.button", onClick = CodeInputNavigator(0, vm))
        }
    }

    /** The rider's fleet, as the settings give it, and the row opening the join-fleet screen. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun SelectFleetScreen(model: SelectFleetViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        // The initial value is null, so the fleet row stays hidden until the flow first emits.
        val fleet by screenModel(model, defaults).scope.collectAsState(null)
        val controller = navigation.LocalNavController.current
        ScreenColumn("selectFleet") {
            fleet?.let { Text(it.name, Modifier.testTag("selectFleet.fleet")) }
            ScreenButton("selectFleet.join", "fleet.join") { controller.navigate("joinFleetRoute") }
        }
    }

    /** The insufficient-funds screen: the amount missing, a top-up, and trying again. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun InsufficientFundsScreen(model: InsufficientFundsViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("insufficientFunds") {
            Text(label("insufficient.funds"))
            // The amount is in hundredths: 1234 shows as "12.34" and 5 as "0.05". A null currency
            // becomes empty.
            Text("%d.%02d %s".format(vm.args.amount / 100, vm.args.amount % 100, vm.args.currency.orEmpty()), Modifier.testTag("insufficientFunds.amount"))
            ScreenButton("insufficientFunds.topUp", "wallet.top.up") { vm.topUp() }
            ScreenButton("insufficientFunds.retry", "try.again") { vm.retry() }
        }
    }

    /** The payment's success message; its close pops up to the route its args name, inclusively, else closes itself. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PaymentSuccessScreen(model: PaymentSuccessViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("paymentSuccess") {
            // A null message falls back to the localized success label.
            Text(vm.args.message ?: label("payment.success"))
            ScreenButton("paymentSuccess.close", "close.button") {
                // With no onDismissPopUpTo in the args, the pop target is this screen's own route,
                // and inclusive removes the screen itself.
                vm.repository.navigate(ug.NavigationRequest(vm.args.onDismissPopUpTo ?: "paymentSuccessRoute/{argumentPlaceholder}", inclusive = true))
            }
        }
    }
}
