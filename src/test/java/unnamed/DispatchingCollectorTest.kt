/*
 * Gathers tests that push values into view models through generated collector and handler classes.
 * The cases cover an SMS code, an address merge, the registration flow coroutine, the app view
 * model's reaction to server settings, and the loyalty state collector. Each test builds its view
 * model by hand on the Rider fake server with a navigator that registers only the routes it needs.
 * Each then waits on the main looper for an outcome it can observe.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appstate.AppStateStore
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.LocationRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import registration.CollectRegistrationFlowCoroutine
import registration.RegistrationUiState
import server.screens
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.RiderAppViewModel
import country.CountryCodeResolver
import rf.PhoneConfirmationUiState
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel
import tormevan.app.ui.screens.registration.RegistrationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchingCollectorTest {
    private val rider = Rider()
    private val settings = SettingsRepository(rider.api<RiderApi>())

    @After
    fun stop() = rider.stop()

    @Test
    fun aRetrievedSmsCodeOfSixDigitsSignsTheRiderIn() {
        // The token is cleared so that signing in can be observed, because the wait below needs a
        // token to appear.
        rider.tokens.token = null
        // The server accepts code 123456 for verification token tok and links it to the full phone
        // number.
        rider.server.screens.phoneVerifications["tok"] = "+37255512345" to "123456"
        val pattern = "phoneConfirmationRoute/{argumentPlaceholder}"
        val nav = navigatorWith("homeRoute", pattern, "registrationRoute")
        // The route argument carries the login flag, the token and the split phone number, which
        // the view model reads from the saved state.
        nav.controller!!.navigate(routeWith(pattern, """{"isLoginFlow":true,"nextSmsCodeResendMillisInFuture":0,
            "tokenForPhoneVerification":"tok","countryCallingCode":"+372","phoneNumber":"55512345"}"""))
        val model = PhoneConfirmationViewModel(CountryCodeResolver(), NetworkClient(rider.api()),
            nav.controller!!.currentBackStackEntry!!.savedStateHandle, RideStateRepository(StateCollector(rider.tokens, nav)), settings)
        runBlocking { flowOf("12345").collect(DispatchingCollector(27, model)) }
        // A five-digit code is not taken, so all six slots stay null.
        assertEquals(List(6) { null }, model._smsCode)
        runBlocking { flowOf("123456").collect(DispatchingCollector(27, model)) }
        // Six digits start the confirmation, and the test waits until a token exists and loading
        // has ended.
        awaitMain { rider.tokens.token != null && !(model.uiStateHolder.flow.value as PhoneConfirmationUiState).isLoading }
        // The server user stored under the new token holds the calling code joined to the number.
        assertEquals("+37255512345", rider.server.users.getValue(rider.tokens.token!!)["phone"])
    }

    @Test
    fun takenIdPhotosShowInTheRegistrationForm() {
        val nav = navigatorWith("registrationRoute")
        val model = RegistrationViewModel(SavedStateHandle(), NetworkClient(rider.api()), LocationRepository(rider.api()),
            AppStateStore(nav), RideStateRepository(StateCollector(rider.tokens, nav)), settings, UserSessionStore(settings, rider.tokens))
        // The registration flow collection runs in the model's scope for the rest of the test.
        model.viewModelScope.launch { CollectRegistrationFlowCoroutine(model).run() }
        val photo = java.io.File("front.jpg")
        model.sessionStore.k(listOf(photo))
        // The wait compares by equality, so only this same file ends it.
        awaitMain { (model.uiState.flow.value as RegistrationUiState).photoFile == photo }
    }

    @Test
    fun aMandatoryUpdateFromTheServerOpensItsDialog() {
        // The server settings demand a mandatory update and carry info for it; loading them should
        // send the app to the dialog route.
        rider.server.settings.settings["mandatoryUpdate"] = true
        rider.server.settings.settings["mandatoryUpdateInfo"] = "https://store.example/rider"
        val nav = navigatorWith("homeRoute", "mandatoryUpdateRoute/{argumentPlaceholder}")
        val model = RiderAppViewModel(UserSessionStore(settings, rider.tokens), nav, tracking.LocationTracker(),
            UserSessionStore(settings, rider.tokens), NetworkClient(rider.api()), settings, LocationRepository(rider.api()),
            RideStateRepository(StateCollector(rider.tokens, nav)), androidx.lifecycle.x0_2())
        // Settings are loaded only after the model exists, so the model sees the update flag when
        // it arrives.
        runBlocking { settings.load() }
        awaitMain { nav.routes.last() == "mandatoryUpdateRoute/{argumentPlaceholder}" }
        // Once the dialog route is showing, the loading state reads false.
        assertEquals(false, model.loadingState.value)
    }

    @Test
    fun aClickOnTheActiveLevelStampsTheLoyaltyCard() {
        val nav = navigatorWith("homeRoute", "loyaltyRoute")
        val api = rider.api<RiderApi>()
        val vm = tormevan.app.ui.screens.loyalty.LoyaltyViewModel(NetworkClient(api), nav, loyalty.LoyaltyRepository(rider.api()),
            LocationRepository(api), RideStateRepository(StateCollector(rider.tokens, nav)))
        // The stamp is a snapshot long state starting at 0, which the collector is handed.
        val stamp = androidx.compose.runtime.SnapshotMutableLongStateImpl(0L)
        // The collector runs in the model's scope, and its receiver delegates CoroutineScope to
        // the launched coroutine.
        vm.viewModelScope.launch { LoyaltyStateCollector(vm, stamp).invoke(object : Od.E_2, kotlinx.coroutines.CoroutineScope by this {}) }
        awaitMain { vm.state.value != null }
        ClickHandler(0, vm).invoke(2)
        awaitMain { (vm.state.value as loyaltystate.LoyaltyUiState).activeLevel != null }
        // The first click on level 2 only makes that level active, so the stamp stays at 0.
        assertEquals(0L, stamp.longValue)
        ClickHandler(0, vm).invoke(2)
        // A second click on the now active level sets the stamp to a nonzero value.
        awaitMain { stamp.longValue != 0L }
    }

    @Test
    fun anAddressKeepsWhatItHasAndTakesOnlyTheMissingParts() {
        val owner = fb.T_2().apply { K.k(fb.a_2("x", null, null, true)) }
        val address = eb.q0_2("Tallinn")
        runBlocking { flowOf(fb.a_2("y", address, "z", false)).collect(DispatchingCollector(14, owner)) }
        // The merged value keeps x and true from the held value and takes the address and z, which
        // were null there, from the incoming one.
        assertEquals(fb.a_2("x", address, "z", true), owner.K.value)
    }
}
