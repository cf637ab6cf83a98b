package tormevan.app.ui.screens

import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import com.onesignal.B1_2
import kotlinx.coroutines.launch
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

    @Test
    fun profileLoadsAvatarDetailsAndStatsWhileShown() {
        tokens.token = server.addUser("Ann", "ann@example.org")
        server.screens.rideHistory += mapOf("id" to 7, "userId" to 1, "controlFlow" to "TAXI", "distanceKm" to 4.5)
        val model = ProfileViewModel(session, runner, settings, client)
        model.viewModelScope.launch { model.uiState.flow.collect {} }
        awaitMain { client.stats.value != null && settings.details.value != null && session.avatar.value != null }
        assertEquals(1, client.stats.value!!.getOrThrow().rideCount)
        assertEquals("ann@example.org", settings.details.value!!.email)
        assertEquals("profile", B1_2.screens.last())
    }
}
