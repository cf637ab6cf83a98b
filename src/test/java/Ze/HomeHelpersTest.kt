/*
 * Exercises the home screen's small callbacks and collectors against a real HomeViewModel backed
 * by an in-process RiderServer with one user. It covers menu actions chosen by kind number, the
 * location permission check, the drawer and selection reset on refresh, the in-app review callback
 * and the saved-state value validator. Settings written by the actions are read back through
 * config() once awaitMain sees the expected value.
 */
package Ze

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.functions.ValueValidatorRef
import appstate.AppStateStore
import auth.AuthTokenProvider
import com.google.android.play.core.review.ReviewInfo
import config.RemoteConfig
import data.AppConfigStore
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.RiderServer
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import tasks.TaskCompletionSource
import testing.awaitMain
import tormevan.app.ui.screens.home.HomeViewModel
import wg.I0_2
import wg.J0_2

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeHelpersTest {
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    private val tokens = AuthTokenProvider().apply { token = server.addUser("Ann", "ann@example.org") }
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val settings = SettingsRepository(api)
    private val navigator = Navigator()
    private val model = HomeViewModel(
        NetworkClient(api), navigator, LocationRepository(api), settings, UserSessionStore(settings, tokens),
        RemoteConfig(), RideStateRepository(StateCollector(tokens, navigator)), AppConfigStore(api), AppStateStore(),
        LocationManagerImpl(context),
    )

    @After
    fun stop() = RiderServer.stop(url)

    /**
     * Each call collects locationSource.a() afresh and takes its first value, so repeated calls
     * see settings written in between.
     */
    private fun config() = runBlocking { model.locationSource.a().first() }

    @Test
    fun menuActionsSetAndResetNeverAskAgainAndOpenTheDrawer() {
        // Kinds 3 and 5 set the two never-ask-again flags; waiting on the notification flag and
        // then checking the location flag shows both were written.
        HomeViewModelFunction(3, model).invoke()
        HomeViewModelFunction(5, model).invoke()
        awaitMain { config().skipPostNotificationPermissionRequest }
        assertTrue(config().skipPermissionRequest)
        // Kind 4 clears only the location flag; the notification flag stays set.
        HomeViewModelFunction(4, model).invoke()
        awaitMain { !config().skipPermissionRequest }
        assertTrue(config().skipPostNotificationPermissionRequest)

        // Collection starts before kind 1 fires, so the drawer request it causes is the first
        // value seen.
        val opened = model.viewModelScope.async { model.navigationDrawerRequests.first() }
        HomeViewModelFunction(1, model).invoke()
        awaitMain { opened.isCompleted }

        // Kind 0 of HomeBooleanConsumer forwards its argument to isLoading.
        HomeBooleanConsumer(model, 0).invoke(true)
        assertTrue(model.isLoading.value)
    }

    @Test
    fun locationPermissionIsAskedOnceAndNotAfterNeverAskAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val permission = xg.a_2(Manifest.permission.ACCESS_FINE_LOCATION, activity)
        val requested = mutableStateOf(false)
        // With nothing asked yet, the check sets permission.f and marks requested.
        runBlocking { permissionRequestCheck(permission, model, mutableStateOf(true), requested) }
        assertTrue(permission.f.value && requested.value)
        // Once requested is true the check does not ask again, even after f is cleared.
        permission.f.value = false
        runBlocking { permissionRequestCheck(permission, model, mutableStateOf(true), requested) }
        assertFalse(permission.f.value)

        // After kind 3 sets never-ask-again, even a fresh requested flag gets no request.
        HomeViewModelFunction(3, model).invoke()
        awaitMain { config().skipPermissionRequest }
        val again = mutableStateOf(false)
        runBlocking { permissionRequestCheck(permission, model, mutableStateOf(true), again) }
        assertFalse(permission.f.value || again.value)
    }

    @Test
    fun aRefreshClosesTheOpenDrawerAndClearsTheSelection() {
        val drawer = I0_2(J0_2.Closed)
        // openChannelCollector opens the drawer it is given.
        runBlocking { openChannelCollector(drawer) }
        assertTrue(drawer.isOpen)
        val selection: MutableState<Any?> = mutableStateOf("TAXI")
        // The collector runs on the view model's scope; the wait lasts until the server has logged
        // a request, before refresh is called.
        model.viewModelScope.launch { forwardFlowCollector(this, model, selection, drawer) }
        awaitMain { server.log.isNotEmpty() }
        model.refresh()
        // A refresh closes the drawer and resets the selection to null.
        awaitMain { !drawer.isOpen }
        assertNull(selection.value)
    }

    @Test
    fun reviewPromptKeepsTheReviewInfoOrDismisses() {
        var dismissed = 0
        val state = mutableStateOf<Any?>(null)
        val info = ReviewInfo()
        // With kind 1, a successful task's ReviewInfo is kept in state, and a failed task calls
        // the dismiss callback instead.
        ReviewFlowCallback({ dismissed++ }, state, 1).invoke(TaskCompletionSource().apply { setResult(info) }.task)
        assertEquals(info, state.value)
        ReviewFlowCallback({ dismissed++ }, state, 1).invoke(TaskCompletionSource().apply { setException(Exception("no")) }.task)
        assertEquals(1, dismissed)
        // Kind 2 given X0.s_2(true) both stores true in state and dismisses, which brings the
        // count to 2.
        ReviewFlowCallback({ dismissed++ }, state, 2).invoke(X0.s_2(true))
        assertEquals(true, state.value)
        assertEquals(2, dismissed)
    }

    @Test
    fun savedStateValidatorAcceptsOnlySavableValues() {
        // A string passes, while a bare object and null are rejected; any two validator instances
        // compare equal.
        assertTrue(ValueValidatorRef().a("text"))
        assertFalse(ValueValidatorRef().a(Any()))
        assertFalse(ValueValidatorRef().a(null))
        assertEquals(ValueValidatorRef(), ValueValidatorRef())
    }
}
