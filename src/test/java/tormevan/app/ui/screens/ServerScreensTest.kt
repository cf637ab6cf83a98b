/*
 * Checks country, language and home view models against a local rider server started per test
 * instance and stopped afterwards. The list screens are built with a bare Navigator and collected
 * in their own scope until loaded. The home test instead watches the server's request log. It
 * enables GPS on the Robolectric location manager and feeds one simulated fix, expecting one
 * profile fetch before the fix and one after it.
 */
package tormevan.app.ui.screens

import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.viewModelScope
import appstate.AppStateStore
import auth.AuthTokenProvider
import config.RemoteConfig
import data.AppConfigStore
import kotlinx.coroutines.launch
import location.LocationManagerImpl
import location.LocationRepository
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.RiderServer
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.awaitMain
import tormevan.app.ui.screens.changelanguage.ChangeLanguageViewModel
import tormevan.app.ui.screens.choosecountry.ChooseCountryViewModel
import tormevan.app.ui.screens.home.HomeViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerScreensTest {
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    private val tokens = AuthTokenProvider()
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)
    /**
     * A plain Navigator with no routes is enough, because none of these models is asserted to
     * navigate.
     */
    private val navigator = Navigator()

    @After
    fun stop() = RiderServer.stop(url)

    @Test
    fun chooseCountryListsTheServersCountriesByName() {
        val model = ChooseCountryViewModel(NetworkClient(api), navigator, LocationRepository(api))
        model.viewModelScope.launch { model.countries.collect {} }
        awaitMain { model.countries.value.isNotEmpty() }
        // The countries are expected sorted by name.
        assertEquals(listOf("Estonia", "Germany", "Latvia", "Niger"), model.countries.value.map { it.name })
    }

    @Test
    fun changeLanguageShowsTheServersLanguages() {
        val model = ChangeLanguageViewModel(
            LocationRepository(api), NetworkClient(api), navigator, AppConfigStore(api), SettingsRepository(api),
            RideStateRepository(StateCollector(tokens, navigator)),
        )
        model.viewModelScope.launch { model.uiState.collect {} }
        awaitMain { !model.uiState.value.isLoading }
        assertEquals(listOf("English", "Eesti"), model.uiState.value.items.map { it.name })
        // Right after loading, nothing is chosen yet, so approval is off.
        assertEquals(false, model.uiState.value.approveButtonIsEnabled)
    }

    @Test
    fun homeRefreshesTheProfileOnEachLocationUpdate() {
        // Home fetches the profile, so a signed-in user is needed before the model is built.
        tokens.token = server.addUser("Ann", "ann@example.org")
        val context = RuntimeEnvironment.getApplication()
        val locations = context.getSystemService(LocationManager::class.java)
        // GPS must be enabled on the shadow, or the simulated location below is not delivered.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val settings = SettingsRepository(api)
        // The model is not kept; its effect is observed only through server.log.
        HomeViewModel(
            NetworkClient(api), navigator, LocationRepository(api), settings, UserSessionStore(settings, tokens),
            RemoteConfig(), RideStateRepository(StateCollector(tokens, navigator)), AppConfigStore(api), AppStateStore(),
            LocationManagerImpl(context),
        )
        awaitMain { server.log.size == 1 } // the location's first value, still none, refreshes too
        // One fix at 59.4, 24.7 should cause exactly one more profile request.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.4; longitude = 24.7 })
        awaitMain { server.log.size == 2 }
        // Both entries are GET /user, so no other request was made along the way.
        assertEquals(listOf("GET /user", "GET /user"), server.log)
    }
}
