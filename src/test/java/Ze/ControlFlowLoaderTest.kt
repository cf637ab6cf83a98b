/*
 * Checks how controlFlowLoader picks the home mode from the control flows it gets. With several
 * flows it picks nothing while the lifecycle is only CREATED. Once STARTED, it takes the first of
 * the server's homeModes. With one flow it takes that flow even at CREATED. A real HomeViewModel
 * talks to an in-process RiderServer with one added user, and the outcome lands in the selected
 * and loading states.
 */
package Ze

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.data.home.HomeMode
import appstate.AppStateStore
import auth.AuthTokenProvider
import config.RemoteConfig
import controlflow.ControlFlowTarget
import data.AppConfigStore
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import server.RiderServer
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import tormevan.app.ui.screens.home.HomeViewModel
import tormevan.rider.data.app.ControlFlow

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ControlFlowLoaderTest {
    private val url = RiderServer.start()
    /**
     * The added user's token goes into the provider, which is also the client's interceptor, so
     * requests carry that token.
     */
    private val tokens = AuthTokenProvider().apply { token = RiderServer.state(url).addUser("Ann", "ann@example.org") }
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)
    private val settings = SettingsRepository(api)
    private val navigator = Navigator()
    private val model = HomeViewModel(
        NetworkClient(api), navigator, LocationRepository(api), settings, UserSessionStore(settings, tokens),
        RemoteConfig(), RideStateRepository(StateCollector(tokens, navigator)), AppConfigStore(api), AppStateStore(),
        LocationManagerImpl(RuntimeEnvironment.getApplication()),
    )
    /**
     * Selected starts empty and loading starts true; both tests read how the loader changes them.
     */
    private val selected: MutableState<ControlFlowTarget?> = mutableStateOf(null)
    private val loading = mutableStateOf(true)

    @After
    fun stop() = RiderServer.stop(url)

    /**
     * Runs the loader to completion inside runBlocking with a registry moved to state. The
     * registry's owner throws if asked for its lifecycle, and the loader is handed only the
     * registry.
     */
    private fun load(ids: List<String>, state: Lifecycle.State) = runBlocking {
        val lifecycle = LifecycleRegistry(object : LifecycleOwner { override val lifecycle get() = error("unused") })
        lifecycle.currentState = state
        controlFlowLoader(this, ids.map { ControlFlow(it) }, model, lifecycle, selected, loading)
    }

    @Test
    fun severalFlowsStartInTheServersFirstModeOnlyOnceStarted() {
        // The server lists SHARING before TAXI, the reverse of the ids passed in, so the result
        // shows that the server's order decides.
        RiderServer.state(url).settings.settings["homeModes"] = listOf("SHARING", "TAXI")
        load(listOf("TAXI", "SHARING"), Lifecycle.State.CREATED)
        // At CREATED nothing is chosen and loading stays true.
        assertEquals(null to true, selected.value to loading.value)
        load(listOf("TAXI", "SHARING"), Lifecycle.State.STARTED)
        assertEquals(HomeMode.SHARING to false, selected.value to loading.value)
    }

    @Test
    fun aSingleFlowIsTakenAsIs() {
        load(listOf("RENTAL"), Lifecycle.State.CREATED)
        // A lone flow is chosen and loading cleared even though the lifecycle is only CREATED.
        assertEquals(HomeMode.RENTAL to false, selected.value to loading.value)
    }
}
