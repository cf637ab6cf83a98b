/*
 * Exercises small sheet-style screens, each on a navigator whose home route sits under the
 * screen's route. The Rider helper supplies the server, tokens and API instances and is stopped
 * after each test. The open extension navigates with JSON arguments and returns the new entry's
 * savedStateHandle, so it has to run before each model is built. The runner helper builds the
 * ride-state repository from the rider's tokens and the given navigator. Each test then triggers
 * the model's events and checks the server record, the posted result or the remaining routes.
 */
package tormevan.app.ui.screens

import Ie.AddonCheckChange
import actions.ActionState
import android.app.Application
import androidx.lifecycle.viewModelScope
import appstate.AppStateStore
import auth.AuthTokenProvider
import domain.CurrencyFormatter
import domain.FareCalculator
import location.LocationManagerImpl
import location.LocationRepository
import loyalty.LoyaltyRepository
import loyalty.LoyaltyUiState
import navigation.Navigator
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import photoevents.PhotoEvent
import photos.PhotoStep
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import sumsub.FleetRepository
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.addoninfo.AddonInfoViewModel
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsUiEvent
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsViewModel
import tracking.LocationTracker
import vehicles.VehicleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SheetScreensTest {
    private val rider = Rider()
    private val api = rider.api<RiderApi>()

    @After
    fun stop() = rider.stop()

    private fun Navigator.open(pattern: String, json: String) =
        controller!!.run { navigate(routeWith(pattern, json)); currentBackStackEntry!!.savedStateHandle }

    private fun runner(navigator: Navigator) = RideStateRepository(StateCollector(rider.tokens, navigator))

    @Test
    fun addonCheckGoesToHomeUnlessRequired() {
        val pattern = "addonInfoRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        val addon = """{"id":7,"name":"Child seat","price":"5 EUR","description":"For small riders"}"""
        // An optional addon, currently unselected, so checking it is allowed.
        val optional = AddonInfoViewModel(navigator.open(pattern, """{"addon":$addon,"isSelected":false,"vehicleModelId":3,"isRequired":false}"""), navigator, NetworkClient(api))
        optional.onAddonCheckChange(true)
        // Checking it posts an AddonCheckChange to the home entry under this key, carrying addon 7
        // and true.
        val result = navigator.resultsFor("homeRoute").get<AddonCheckChange>("AddonInfoNavigationCheckChangeResult")!!
        assertEquals(7 to true, result.addonId to result.checked)
        val required = AddonInfoViewModel(navigator.open(pattern, """{"addon":$addon,"isSelected":true,"vehicleModelId":3,"isRequired":true}"""), navigator, NetworkClient(api))
        // For a required addon, unchecking is ignored and isChecked stays true.
        required.onAddonCheckChange(false)
        assertEquals(true, required.isChecked.value)
        required.onCloseButtonClick()
        optional.onCloseButtonClick()
        // Both sheets were stacked on the same navigator, so two closes leave only home.
        assertEquals(listOf("homeRoute"), navigator.routes)
    }

    @Test
    fun moreVehicleActionsSwitchTheLightOnTheServer() {
        // Vehicle 4 must exist on the server, since the route arguments refer to it.
        rider.server.sharing.addVehicle(4, "SCOOTER", "north", 59.4, 24.7)
        val pattern = "moreVehicleActionsRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        val model = MoreVehicleActionsViewModel(
            navigator.open(pattern, """{"vehicleId":4}"""), NetworkClient(api), navigator, VehicleRepository(rider.api()),
            object : store.ProfileStore {}, runner(navigator), LocationManagerImpl(RuntimeEnvironment.getApplication()), CurrencyFormatter(navigator),
        )
        model.onUiEvent(MoreVehicleActionsUiEvent.Light)
        // A non-null isLightOn means the light request finished; the server's record for the only
        // vehicle then shows lightOn set.
        awaitMain { model.isLightOn.value != null }
        assertEquals(true, rider.server.sharing.vehicles.single()["lightOn"])
        model.onUiEvent(MoreVehicleActionsUiEvent.Dismiss)
        // Dismiss pops the sheet back to home.
        assertEquals(listOf("homeRoute"), navigator.routes)
    }

    @Test
    fun loyaltyShowsTheServersLevelsAndGoesBack() {
        val navigator = navigatorWith("homeRoute", "loyaltyRoute")
        // This route has no argument placeholder, so it is navigated by its plain name.
        navigator.controller!!.navigate("loyaltyRoute")
        val model = LoyaltyViewModel(NetworkClient(api), navigator, LoyaltyRepository(rider.api()), LocationRepository(api), runner(navigator))
        awaitMain { model.state.value != null }
        assertEquals(listOf("Starter", "Pro"), (model.state.value as LoyaltyUiState).levels.map { it.title })
        model.onBackButtonPressed()
        assertEquals(listOf("homeRoute"), navigator.routes)
    }

    @Test
    fun locationMandatoryAsksForThePermission() {
        val navigator = navigatorWith("homeRoute", "locationMandatoryRoute/{argumentPlaceholder}")
        val locations = LocationRepository(api)
        val model = LocationMandatoryViewModel(
            navigator.open("locationMandatoryRoute/{argumentPlaceholder}", """{"name":"alert_use_end_current_location"}"""),
            NetworkClient(api), navigator, locations, LocationManagerImpl(RuntimeEnvironment.getApplication()),
        )
        // The request runs in viewModelScope and waits for the repository to report that it is
        // asking for permission.
        model.permissionRequester.request(model.viewModelScope, null)
        awaitMain { locations.isAskingLocationPermission.value }
        // Granting the permission through the repository is what completes the pending request.
        locations.onLocationPermissionResult(true)
        awaitMain { model.permissionRequester.state.value is ActionState.Done }
        // The requester ends in Done with a successful true result.
        assertEquals(true, (model.permissionRequester.state.value as ActionState.Done).result.getOrNull())
        // appInfo.name comes straight from the route's name argument.
        assertEquals("alert_use_end_current_location", model.appInfo.name)
    }

    @Test
    fun photoAndVerificationScreensClose() {
        val photo = "endRidePhotoRoute/{argumentPlaceholder}"
        val verification = "idVerificationRequiredRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", photo, verification)
        val settings = SettingsRepository(api)
        val photos = EndRidePhotoViewModel(
            navigator.open(photo, """{"photoTypes":["FRONT","BACK"]}"""), NetworkClient(api), UserSessionStore(settings, AuthTokenProvider()),
            LocationManagerImpl(RuntimeEnvironment.getApplication()), runner(navigator), VehicleRepository(rider.api()), LocationTracker(), AppStateStore(navigator),
        )
        // A null first argument still moves the photo state to CAPTURE.
        photos.onStep(null, PhotoStep.CAPTURE)
        assertEquals(PhotoStep.CAPTURE, photos.state.value)
        val verifying = IdVerificationRequiredViewModel(
            navigator.open(verification, """{"verificationId":"v-1"}"""), NetworkClient(api), navigator,
            FareCalculator(runner(navigator), FleetRepository(rider.api()) {}), Any(),
        )
        verifying.onDismissRequest()
        photos.handleEvent(null, PhotoEvent.DISMISS)
        // Dismissing the verification sheet and then the photo sheet leaves only home.
        assertEquals(listOf("homeRoute"), navigator.routes)
    }
}
