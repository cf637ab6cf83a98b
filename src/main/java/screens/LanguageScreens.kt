package screens

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import tormevan.app.ui.screens.changelanguage.ChangeLanguageViewModel
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel
import photoevents.PhotoEvent
import tormevan.app.ui.screens.idverificationinprogress.IdVerificationInProgressViewModel
import tormevan.app.ui.screens.paymenterror.PaymentErrorViewModel

/** The language, end-ride photo, ID-verification-in-progress and payment-error screens in the compiled form. */
@Suppress("UNUSED_PARAMETER")
object LanguageScreens {
    /** The languages offered (a spinner while they load), the chosen one marked. */
    @JvmStatic
    fun ChangeLanguageScreen(model: ChangeLanguageViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val state by screenModel(model, defaults).uiState.collectAsState()
        ScreenColumn("changeLanguage") {
            if (state.isLoading) Text(label("loading"), Modifier.testTag("loading"))
            state.items.forEach { Text(if (it.code == state.selectedLanguageId) "\u2713 ${it.name}" else it.name, Modifier.testTag("language." + it.code)) }
        }
    }

    /** The photo kinds to take and how many are taken; close dismisses. */
    @JvmStatic
    fun EndRidePhotoScreen(model: EndRidePhotoViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val photos by vm.photos.collectAsState()
        ScreenColumn("endRidePhoto") {
            vm.args.photoTypes.forEach { Text(it) }
            Text("${(photos as List<*>).size}/${vm.args.photoTypes.size}", Modifier.testTag("endRidePhoto.count"))
            ScreenButton("endRidePhoto.close", "close.button") { vm.handleEvent(null, PhotoEvent.DISMISS) }
        }
    }

    /** The ID-verification-in-progress screen; its view model holds no state or actions of its own. */
    @JvmStatic
    fun IdVerificationInProgressScreen(model: IdVerificationInProgressViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        screenModel(model, defaults)
        ScreenColumn("idVerificationInProgress") { Text(label("id.verification.in.progress")) }
    }

    /** The payment-error screen; its view model holds no state or actions of its own. */
    @JvmStatic
    fun PaymentErrorScreen(model: PaymentErrorViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        screenModel(model, defaults)
        ScreenColumn("paymentError") { Text(label("payment.error")) }
    }
}
