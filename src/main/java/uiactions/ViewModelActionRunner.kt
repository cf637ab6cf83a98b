/*
 * Picks one action from caseId, casts the untyped receiver to the type that case expects, and runs
 * that action when the lambda is invoked. Value cases read state from the receiver or build a new
 * holder or flow object. Side-effect cases (3, 4 and 6 to 18) go through runAction and return
 * Unit. Cases 21 and 24, and any caseId above 24, go through permissionState. A receiver whose
 * type does not match its caseId makes the cast throw ClassCastException.
 */
package uiactions

import B1.E_2

import H0.n1_2

import J6.e_2

import M6.f7_2
import M6.o4_2

import Od.F_2

import Rd.P_2
import Rd.U0_2
import Rd.c1_2

import android.webkit.WebView

import apiclients.ApiClientProvider

import cargrid.CarGridCreator

import flowhandlers.FlowHandler

import flowmappers.FlowMapper

import kotlin.jvm.internal.Lambda

import navigation.PopBackStack

import permissionflows.PermissionFlow

import permissions.PermissionStore

import photoevents.PhotoEvent

import q6.b_2
import q6.g_2

import qr.QrScreenViewModel

import tormevan.app.ui.screens.codeinput.CodeInputViewModel
import tormevan.app.ui.screens.codescan.ScanCodeViewModel
import tormevan.app.ui.screens.endride.EndRideViewModel
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel
import tormevan.app.ui.screens.fleetjoin.JoinFleetViewModel
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel
import tormevan.app.ui.screens.rentalcarlist.CarListViewModel
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsViewModel
import tormevan.app.ui.screens.startride.StartRideViewModel
import tormevan.app.ui.screens.taxibookings.TaxiScheduledRidesViewModel
import tormevan.app.ui.screens.taxicalendar.TaxiCalendarViewModel
import tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingViewModel
import tormevan.app.ui.screens.taxicancelride.QuavoRoViewModel
import tormevan.app.ui.screens.webview.WebViewViewModel
import tormevan.camera.ui.permission.CameraPermissionRationaleViewModel
import tormevan.core.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel
import tormevan.rider.data.payment.InputField

import app.taxi.home.TaxiFlowController
import app.taxi.home.TaxiNavigationController

/**
 * One lambda class shared by many screens; caseId selects which action runs on the receiver.
 */
class ViewModelActionRunner(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /** Permission flow of the receiving screen, shared while subscribed (5 s timeout), starting at false. */
    fun permissionState(): c1_2 {
        // The else branch takes every caseId except 21 and 24, so it also catches the cases above
        // 24. Each branch reads its permission source and passes it to PermissionFlow with its own
        // number (22, 24 or 25). The flow is built freshly on every call.
        when (caseId) {
            21 -> {
                val model = receiver as CameraPermissionRationaleViewModel
                val flow = (model.permissionStore as PermissionStore).flow()
                return o4_2.b0(PermissionFlow(flow, 22), F_2.o(model), U0_2.a(5000L, 2), false)
            }
            24 -> {
                val model = receiver as LocationMandatoryViewModel
                val flow = (model.permissionManager as PermissionStore).flow()
                return o4_2.b0(PermissionFlow(flow, 24), F_2.o(model), U0_2.a(5000L, 2), false)
            }
            else -> {
                val model = receiver as LocationRationaleViewModel
                val flow = (model.permissionManager as PermissionStore).flow()
                return o4_2.b0(PermissionFlow(flow, 25), F_2.o(model), U0_2.a(5000L, 2), false)
            }
        }
    }

    override fun invoke(): Any? {
        // The returned values differ in type from case to case, so a caller must know which caseId
        // it built to use the result. Any caseId with no branch of its own falls to the final
        // else.
        when (caseId) {
            0 -> return (receiver as CodeInputViewModel).code
            1 -> return (receiver as ScanCodeViewModel).loading.value as Boolean
            // Each call creates a new holder seeded from the field's current value. Two calls
            // therefore give two separate holders, not one shared one.
            2 -> return f7_2.S(E_2((receiver as InputField).value, 0L, 6), n1_2.a)
            3, 4 -> {
                runAction()
                return Unit
            }
            5 -> return (receiver as JoinFleetViewModel).fieldState
            6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> {
                runAction()
                return Unit
            }
            19 -> return (receiver as QrScreenViewModel).screenState.value
            20 -> {
                // Rows of seven cells; a short last row is padded with empty strings.
                return (receiver as CarGridCreator).cells.chunked(7).map { row ->
                    val missing = 7 - row.size
                    // A full row is returned as the list that chunked produced, and only a short
                    // last row is copied and padded. For example, 16 cells give rows of 7, 7 and
                    // 2. The last row gets 5 empty strings, so every row has 7 entries. With no
                    // cells, the result is an empty list.
                    if (missing != 0) {
                        val padded = ArrayList(row)
                        repeat(missing) { padded.add("") }
                        padded
                    } else {
                        row
                    }
                }
            }
            // The caseId is checked again inside permissionState, which goes down its 21 branch
            // here.
            21 -> return permissionState()
            22 -> {
                // Each call wraps the store's current data stream in a new FlowHandler and
                // FlowMapper. Nothing is cached between calls.
                val store = receiver as PermissionStore
                val data = store.dataStore.a()
                return FlowMapper(21, P_2(data, FlowHandler(8, null)), store)
            }
            23 -> {
                val context = (receiver as ApiClientProvider).context
                return e_2(context, e_2.l, b_2.k1, g_2.c)
            }
            24 -> return permissionState()
            else -> return permissionState()
        }
    }

    /**
     * invoke routes only cases 3, 4 and 6 to 18 here, and case 18 is handled by the final else.
     * Case 5 has no branch in this method, so calling it directly with such an id would also reach
     * that else.
     */
    fun runAction() {
        when (caseId) {
            // Some flags are cleared by assigning value and others by calling k(false). Both forms
            // end with the flag set to false.
            3 -> (receiver as EndRideViewModel).isLoading.value = false
            4 -> (receiver as EndRidePhotoViewModel).handleEvent(null, PhotoEvent.DISMISS)
            6 -> (receiver as TaxiNavigationController).isLoadingState.value = false
            7 -> (receiver as TaxiFlowController).isLoading.k(false)
            8 -> (receiver as TaxiHomeViewModel).isLoading.value = false
            9 -> (receiver as LoyaltyViewModel).dialogState.k(null)
            // The load job is handled before the pop is dispatched, and the safe call skips this
            // step when loadJob is null.
            10 -> {
                val model = receiver as CarListViewModel
                model.loadJob?.c(null)
                val destination = PopBackStack("carListRoute/{argumentPlaceholder}", true)
                model.dispatcher.b(destination)
            }
            11 -> (receiver as RideHistoryDetailsViewModel).isLoadingState.k(false)
            12 -> (receiver as StartRideViewModel).isLoading.k(false)
            13 -> {
                val model = receiver as TaxiScheduledRidesViewModel
                // This route string has no argument placeholder, unlike the other routes popped in
                // this method.
                val destination = PopBackStack("taxiScheduledRidesRoute", true)
                model.navigator.b(destination)
            }
            14 -> {
                val model = receiver as TaxiCalendarViewModel
                val destination = PopBackStack("taxiCalendarRoute/{argumentPlaceholder}", true)
                model.navigator.b(destination)
            }
            15 -> (receiver as CancelTaxiBookingViewModel).isCancelling.value = false
            16 -> (receiver as QuavoRoViewModel).cancellingFlow.k(false)
            17 -> {
                val model = receiver as WebViewViewModel
                val destination = PopBackStack("webViewRoute/{argumentPlaceholder}", true)
                model.dispatcher.b(destination)
            }
            else -> (receiver as WebView?)?.goBack()
        }
    }
}
