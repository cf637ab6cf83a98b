package screens

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import endridestate.EndRideState
import navigation.NavigationCommand
import navigation.routeWithArgs
import tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs
import tormevan.app.ui.screens.backenddialog.BackendDialogViewModel
import tormevan.app.ui.screens.corporateaccount.CorporateAccountViewModel
import tormevan.app.ui.screens.endride.EndRideViewModel
import tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedViewModel
import tormevan.core.ui.screens.apierror.DialogArgs

/** The dialog screens' merged holder: [dialogDestination] opens the app's dialog with [DialogArgs]. */
object DialogScreens {
    fun dialogDestination(args: DialogArgs) = ui.dialogDestination(args)

    /** The backend message dialog; its view model holds no state or actions of its own. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BackendDialogScreen(model: BackendDialogViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        screenModel(model, defaults)
        ScreenColumn("backendDialog") { Text(label("backend.dialog.title")) }
    }

    /** The corporate account screen; its view model holds no state or actions of its own, its close pops it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CorporateAccountScreen(model: CorporateAccountViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("corporateAccount") {
            Text(label("corporate.account"))
            ScreenButton("corporateAccount.close", "close.button") { vm.navigator.navigate(navigation.PopBackStack("corporateAccountRoute/{argumentPlaceholder}", true)) }
        }
    }

    /**
     * The vehicle whose ride ends (or why it did not load), the photo step when the ride's texts ask for photos, and
     * ending the ride at the rider's location once they are handed back.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EndRideScreen(model: EndRideViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val state by vm.endRideState.collectAsState()
        val loading by vm.loadingState.collectAsState()
        val photos by vm.photos.collectAsState()
        val photosDue = vm.args.endRidePhotoTexts.isNotEmpty() && photos == null
        ScreenColumn("endRide") {
            when (val s = state) {
                is EndRideState.Loaded -> Text("${s.vehicle.category} ${s.vehicle.id}", Modifier.testTag("endRide.vehicle"))
                is EndRideState.Failed -> Text(s.error.message.orEmpty(), Modifier.testTag("endRide.error"))
                else -> Text(label("loading"), Modifier.testTag("loading"))
            }
            photos?.let { Text("${it.size} ${label("end.ride.photos")}", Modifier.testTag("endRide.photoCount")) }
            if (photosDue) {
                ScreenButton("endRide.photos", "take.photo") {
                    vm.navigator.navigate(NavigationCommand(routeWithArgs("endRidePhotoRoute/{argumentPlaceholder}", EndRidePhotoArgs(vm.args.endRidePhotoTexts.map { it.first() })), null, null))
                }
            }
            ScreenButton("endRide.end", "end.ride", enabled = !loading && !photosDue) { EndRideViewModel.useCurrentLocation(vm) }
        }
    }

    /** The card-added notice; closing pops back (with the card-added result when it pops itself). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PaymentCardAddedScreen(model: PaymentCardAddedViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("paymentCardAdded") { ScreenButton("paymentCardAdded.close", "close.button") { vm.navigateToPopUp() } }
    }
}
