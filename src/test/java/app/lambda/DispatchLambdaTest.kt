/*
 * Drives DispatchLambda through three different constructor shapes under Robolectric and checks
 * what each invocation leaves behind. The shapes are a text field that filters by length and
 * reports changes through a callback, a map effect that draws a polyline and removes it when its
 * disposer runs, and a rental card event that navigates to the wallet. Each test builds its
 * collaborators locally and invokes the lambda once or twice. It then inspects the recorded state,
 * the fake map's lines or the navigator's route list.
 */
package app.lambda

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import app.maps.MapHandle
import app.maps.internal.InProcessMap
import app.maps.internal.MapDelegateProxy
import app.text.AnnotatedText
import app.textinput.TextValue
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tormevan.rider.data.payment.InputField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.navigatorWith
import testing.routes
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchLambdaTest {
    @Test
    fun overLongInputIsDroppedWhole() {
        // Starts null, so any write from a rejected input would show up in the first assertion.
        val state = mutableStateOf<Any?>(null)
        val changes = ArrayList<Pair<Any?, Any?>>()
        // Records every (id, text) pair the field reports, so the test can tell a dropped input
        // from an accepted one.
        val onChange = { id: Any?, text: Any? -> changes += id to text }
        val field = DispatchLambda(InputField(maxLength = 4, id = "code"), onChange, state, 15)
        // Five characters against a maxLength of 4 rejects the whole value instead of cutting it
        // to "1234", so state stays null and nothing is reported.
        field.invoke(TextValue(AnnotatedText("12345")))
        assertEquals(null, state.value)
        // Exactly four characters passes, and the callback receives the field id "code" with the
        // plain string rather than the TextValue.
        field.invoke(TextValue(AnnotatedText("1234")))
        assertEquals(listOf<Pair<Any?, Any?>>("code" to "1234"), changes)
    }

    @Test
    fun routeLineIsDrawnInOrderAndRemovedOnDispose() {
        val map = InProcessMap()
        val points = listOf(LatLng(54.0, 25.0), LatLng(54.1, 25.2))
        // Invoking with a fresh DisposableEffectScope runs the effect body, which adds one line to
        // the in-process map; the returned result is its disposer.
        val disposer = DispatchLambda(RuntimeEnvironment.getApplication(), points, MapHandle(MapDelegateProxy(map)), 19)
            .invoke(DisposableEffectScope()) as DisposableEffectResult
        // The line keeps the points in the given order and uses the fixed dark colour.
        assertEquals(points, map.lines.single().options.points)
        assertEquals(android.graphics.Color.parseColor("#343635"), map.lines.single().options.color)
        // Disposing removes the line again, leaving the map with no lines.
        disposer.dispose()
        assertEquals(0, map.lines.size)
    }

    @Test
    fun aLockedRentalCardOpensTheWalletForRental() {
        val rider = Rider()
        // Only these two routes are registered; the assertion below expects the card event to add
        // the wallet route after home.
        val navigator = navigatorWith("homeRoute", "walletRoute/{argumentPlaceholder}")
        val context = RuntimeEnvironment.getApplication()
        val settings = SettingsRepository(rider.api())
        val model = RentalHomeViewModel(
            rental.RentalRepository(rider.api()), LocationRepository(rider.api()), LocationManagerImpl(context), vehicles.VehicleRepository(rider.api()),
            session.UserSessionStore(settings, rider.tokens), navigator, object : pricing.BadgeProvider {}, RideStateRepository(StateCollector(rider.tokens, navigator)),
            NetworkClient(rider.api()), settings, object : pricing.PriceFormatter {}, config.RemoteConfig(),
            zone.ZoneDao(tormevan.rider.database.RiderDatabase(context, null)), SavedStateHandle(), object : pricing.CurrencyProvider {},
        )
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).get()
        DispatchLambda(model, model.viewModelScope, activity, 16).invoke(Ze.LockedRideCard)
        assertEquals(listOf("homeRoute", "walletRoute/{argumentPlaceholder}"), navigator.routes)
        // The wallet route's placeholder argument is a JSON string whose controlFlow field names
        // the rental flow.
        assertEquals("RENTAL", navigator.controller!!.currentBackStackEntry!!.arguments?.getString("argumentPlaceholder")?.let { org.json.JSONObject(it).getString("controlFlow") })
        rider.stop()
    }
}
