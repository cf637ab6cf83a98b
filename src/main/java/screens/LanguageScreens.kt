package screens

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.ui.bindings.DispatchAction
import app.ui.endride.PhotoSlot
import app.ui.flow.ScreenActionFunction
import camera.ImageCapture
import navigation.LocalNavController
import photoevents.PhotoEvent
import tormevan.app.ui.screens.changelanguage.ChangeLanguageViewModel
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel
import tormevan.app.ui.screens.idverificationinprogress.IdVerificationInProgressViewModel
import tormevan.app.ui.screens.paymenterror.PaymentErrorViewModel
import uiactions.ViewModelActionRunner

/** The language, end-ride photo, ID-verification-in-progress and payment-error screens in the compiled form. */
@Suppress("UNUSED_PARAMETER")
object LanguageScreens {
    /** The languages offered (a spinner while they load), the chosen one marked; tapping one picks it (DispatchAction 12), approving loads the texts in it. */
    @JvmStatic
    fun ChangeLanguageScreen(model: ChangeLanguageViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val state by vm.uiState.collectAsState()
        val controller = LocalNavController.current
        ScreenColumn("changeLanguage") {
            if (state.isLoading) Text(label("loading"), Modifier.testTag("loading"))
            state.items.forEach {
                Text(if (it.code == state.selectedLanguageId) "\u2713 ${it.name}" else it.name,
                    Modifier.clickable { DispatchAction(12, vm, it).invoke() }.testTag("language." + it.code))
            }
            ScreenButton("changeLanguage.approve", "approve", enabled = state.approveButtonIsEnabled) { vm.approve() }
            ScreenButton("changeLanguage.close", "close.button") { controller.popBackStack() }
        }
    }

    /**
     * The photo kinds to take, each marked once taken, and how many are taken. Take (DispatchAction 15) sends a
     * capture request; the camera saves each requested file, which goes into the next slot (ScreenActionFunction 11).
     * Close dismisses (ViewModelActionRunner 4).
     */
    @JvmStatic
    fun EndRidePhotoScreen(model: EndRidePhotoViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val photos by vm.photos.collectAsState()
        val taken = (photos as List<*>).size
        val context = LocalContext.current
        LaunchedEffect(vm) {
            val camera = ImageCapture()
            vm.captureRequests.requests.collect { file ->
                val slot = ScreenActionFunction(11, vm, camera.takePicture(file)).invoke(PhotoSlot((vm.photos.value as List<*>).size + 1)) as PhotoSlot
                if (slot.isLast) vm.handleEvent(null, PhotoEvent.DONE)
            }
        }
        ScreenColumn("endRidePhoto") {
            vm.args.photoTypes.forEachIndexed { i, type -> Text(if (i < taken) "\u2713 $type" else type) }
            Text("$taken/${vm.args.photoTypes.size}", Modifier.testTag("endRidePhoto.count"))
            if (taken < vm.args.photoTypes.size) ScreenButton("endRidePhoto.take", "take.photo") { DispatchAction(15, vm, context).invoke() }
            ScreenButton("endRidePhoto.close", "close.button") { ViewModelActionRunner(4, vm).runAction() }
        }
    }

    /** The ID-verification-in-progress screen; its view model holds no state or actions of its own. */
    @JvmStatic
    fun IdVerificationInProgressScreen(model: IdVerificationInProgressViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        screenModel(model, defaults)
        ScreenColumn("idVerificationInProgress") { Text(label("id.verification.in.progress")) }
    }

    /** The payment-error screen; its view model holds no state or actions of its own, its close pops the dialog. */
    @JvmStatic
    fun PaymentErrorScreen(model: PaymentErrorViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("paymentError") {
            Text(label("payment.error"))
            ScreenButton("paymentError.close", "close.button") { vm.navigator.navigate(navigation.PopBackStack("paymentErrorRoute", true)) }
        }
    }
}
