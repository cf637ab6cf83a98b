package screens

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag
import scancode.ScanCodeState
import tormevan.app.ui.screens.addpromocode.AddPromoCodeViewModel
import tormevan.app.ui.screens.codescan.ScanCodeViewModel
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardViewModel

/** The promo-code, scan-code and add-card screens in the compiled form unnamed.ScreenContent calls. */
@Suppress("UNUSED_PARAMETER")
object PromoCodeScreens {
    /** The add-promo-code screen: the code field, the server's refusal of it, send and close. */
    @JvmStatic
    fun AddPromoCodeScreen(model: AddPromoCodeViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val code by vm.code.collectAsState()
        val refusal by vm.refusal.collectAsState()
        ScreenColumn("addPromoCode") {
            Ui.field(currentComposer, code, { vm.code.value = it }, Modifier.testTag("addPromoCode.code"), label("promo.code.add"))
            refusal?.let { Text(it, Modifier.testTag("addPromoCode.refusal")) }
            ScreenButton("addPromoCode.send", "submit", enabled = code.isNotBlank()) { vm.send() }
            ScreenButton("addPromoCode.close", "close.button") { vm.close() }
        }
    }

    /** The scanned code and whether it is being checked; the code can be typed in instead (the code-input route). */
    @JvmStatic
    fun ScanCodeScreen(model: ScanCodeViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val state by vm.uiState.state.flow.collectAsState()
        val loading by vm.loading.collectAsState()
        ScreenColumn("scanCode") {
            Text((state as? ScanCodeState)?.code.orEmpty(), Modifier.testTag("scanCode.code"))
            if (loading) Text(label("loading"), Modifier.testTag("loading"))
            val navController = navigation.LocalNavController.current
            ScreenButton("scanCode.enterCode", "code.input") {
                val args = tormevan.app.ui.screens.codeinput.CodeInputArgs(vm.args.isFromScanButton)
                navController.navigate(navigation.routeWithArgs("codeInputRoute/{argumentPlaceholder}", args))
            }
        }
    }

    /** [text] as a plain text line ([value] is the caller's int argument, carried by the restart lambda). */
    @JvmStatic
    fun TextContent(text: String, value: Int, composer: H0.m_2, changed: Int) = Text(text)

    /** The card-adding notice: its message and a close button that pops back. */
    @JvmStatic
    fun AddPaymentCardScreen(model: AddPaymentCardViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("addPaymentCard") {
            vm.args?.message?.let { Text(it) }
            ScreenButton("addPaymentCard.close", "close.button") { vm.navigateToPopUp() }
        }
    }
}
