/*
 * Runs phone confirmation, registration and profile view models against a RiderServer started for
 * each test instance. The AuthTokenProvider serves as the OkHttp interceptor and also holds the
 * token that signing in leaves. Saved state is seeded and read back under the key a model uses:
 * its qualified class name, a dot, then a field name. Timers advance with the main looper rather
 * than real time, and the server is stopped after each test.
 */
package tormevan.app.ui.screens

import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import com.onesignal.B1_2
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import appstate.AppStateStore
import location.LocationRepository
import registration.RegistrationUiState
import tormevan.app.ui.screens.registration.RegistrationViewModel
import vg.FieldState
import country.CountryCodeResolver
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import rf.PhoneConfirmationUiState
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel
import navigation.Navigator
import network.Api
import network.NetworkClient
import network.RiderApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.RiderServer
import server.screens
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.awaitMain
import tormevan.app.ui.screens.profile.ProfileViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountScreensTest {
    /**
     * JUnit creates a new instance of the class for each test, so every test gets a fresh server.
     */
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    private val tokens = AuthTokenProvider()
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)
    private val navigator = Navigator()
    private val runner = RideStateRepository(StateCollector(tokens, navigator))
    private val settings = SettingsRepository(api)
    private val session = UserSessionStore(settings, tokens)
    private val client = NetworkClient(api)

    @After
    fun stop() = RiderServer.stop(url)

    /**
     * The helper registers verification tok with a phone and the code 123456 on the server, then
     * pushes the route with its JSON arguments. When code is given, it pre-fills the entered
     * digits under the _smsCode key. The returned model gets a RideStateRepository built over nav,
     * so its navigation lands on this controller.
     */
    private fun phoneConfirmation(code: List<String>?): PhoneConfirmationViewModel {
        server.screens.phoneVerifications["tok"] = "+37255512345" to "123456"
        val pattern = "phoneConfirmationRoute/{argumentPlaceholder}"
        val nav = navigatorWith("homeRoute", pattern, "registrationRoute")
        // The 30000 ms resend wait given here is what the countdown test later reads as 20
        // seconds, and then as 0.
        nav.controller!!.navigate(routeWith(pattern, """{"isLoginFlow":true,"nextSmsCodeResendMillisInFuture":30000,
            "tokenForPhoneVerification":"tok","countryCallingCode":"+372","phoneNumber":"55512345"}"""))
        val handle = nav.controller!!.currentBackStackEntry!!.savedStateHandle
        // code is one single-digit string per input box, as the callers build it from a six-digit
        // string.
        if (code != null) handle[PhoneConfirmationViewModel::class.qualifiedName + "._smsCode"] = code
        return PhoneConfirmationViewModel(CountryCodeResolver(), client, handle, RideStateRepository(StateCollector(tokens, nav)), settings)
    }

    @Test
    fun theRightSmsCodeSignsInANewRider() {
        val model = phoneConfirmation("123456".map { it.toString() })
        // Success needs both loading to have ended and a token to be set; the new user's phone on
        // the server must then equal the verified one.
        model.startSmsCodeFlow()
        awaitMain { !(model.uiStateHolder.flow.value as PhoneConfirmationUiState).isLoading && tokens.token != null }
        assertEquals(PhoneConfirmationUiState(false, true, true), model.uiStateHolder.flow.value)
        assertEquals("+37255512345", server.users.getValue(tokens.token!!)["phone"])
    }

    @Test
    fun aWrongSmsCodeLeavesTheRiderSignedOut() {
        val model = phoneConfirmation("123455".map { it.toString() })
        var failure: Throwable? = null
        // Collection of errors starts before startSmsCodeFlow, so the error the failed
        // confirmation reports is caught when it is sent.
        model.viewModelScope.launch { failure = runner.collector.errors.first() }
        model.startSmsCodeFlow()
        awaitMain { failure != null && !(model.uiStateHolder.flow.value as PhoneConfirmationUiState).isLoading }
        assertEquals(null, tokens.token)
    }

    @Test
    fun theResendWaitCountsDownWhileTheScreenIsShown() {
        val model = phoneConfirmation(null)
        // Collecting the state flow stands in for the screen being shown, which the countdown
        // depends on.
        model.viewModelScope.launch { model.uiStateHolder.flow.collect {} }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // 30000 ms minus 10 s leaves 20000 ms, which is 20 after dividing by 1000; resendMillis
        // holds some Number, hence the cast.
        assertEquals(20, (model.resendMillis.value as Number).toLong() / 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        // The 21 further seconds pass the remaining 20, and the value stops at 0 instead of going
        // negative.
        assertEquals(0L, (model.resendMillis.value as Number).toLong())
    }

    /**
     * Shared by registration() and saved(), so what a model writes can be read back through this
     * same handle.
     */
    private val handle = SavedStateHandle()

    private fun registration() =
        RegistrationViewModel(handle, client, LocationRepository(api), AppStateStore(navigator), runner, settings, session)

    private fun saved(name: String): Any? = handle[RegistrationViewModel::class.qualifiedName + "." + name]

    @Test
    fun aTypedDialCodePicksTheCountryWithTheLongestMatchingCode() {
        val model = registration()
        // The +372 dial code gives EE, and +1 gives US; in both cases the field keeps the
        // remaining digits without spaces.
        model.onPhoneNumberChanged("+372 5551 2345")
        assertEquals("EE", saved("countryIsoCode"))
        assertEquals("55512345", (saved("_phoneNumberField") as FieldState).value)
        model.onPhoneNumberChanged("+1 202 555 0123")
        assertEquals("US", saved("countryIsoCode"))
        assertEquals("2025550123", (saved("_phoneNumberField") as FieldState).value)
    }

    @Test
    fun registeringGivesTheSignedInRiderTheirEmail() {
        server.screens.phoneVerifications["tok"] = "+37255512345" to "123456"
        // The token x and a user without an email are planted directly, so registering is what
        // fills the email in.
        tokens.token = "x"
        server.users["x"] = mutableMapOf("id" to 1, "phone" to "+37255512345", "email" to null)
        val locations = LocationRepository(api)
        val model = RegistrationViewModel(handle, client, locations, AppStateStore(navigator), runner, settings, session)
        // Input 0 of the registration state takes the email.
        model.uiState.handle(0, "ann@example.org")
        awaitMain { locations.user.value != null && !(model.uiState.flow.value as RegistrationUiState).isLoading }
        assertEquals("ann@example.org", locations.user.value!!.email)
        assertEquals("sign_up", B1_2.screens.last())
    }

    @Test
    fun profileLoadsAvatarDetailsAndStatsWhileShown() {
        tokens.token = server.addUser("Ann", "ann@example.org")
        // One recorded ride for user 1 gives a rideCount of 1 in the stats.
        server.screens.rideHistory += mapOf("id" to 7, "userId" to 1, "controlFlow" to "TAXI", "distanceKm" to 4.5)
        val model = ProfileViewModel(session, runner, settings, client)
        // The collector keeps the profile state active, as a shown screen would; the three loads
        // arrive in client.stats, settings.details and session.avatar.
        model.viewModelScope.launch { model.uiState.flow.collect {} }
        awaitMain { client.stats.value != null && settings.details.value != null && session.avatar.value != null }
        assertEquals(1, client.stats.value!!.getOrThrow().rideCount)
        assertEquals("ann@example.org", settings.details.value!!.email)
        assertEquals("profile", B1_2.screens.last())
    }
}
