/*
 * Renders the location-required sheet with a real view model and checks its texts. The title key
 * passed in the route argument must appear, and after the prompt is confirmed the sheet must offer
 * the settings action. The view model is supplied through ModelHost, so the composable uses this
 * instance.
 */
package screencontent

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.platform.ComposeView
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ModelHost
import testing.Rider
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenSlotContentTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun theSheetAsksForTheLocationAndOffersTheSettingsOnceDenied() {
        val pattern = "locationMandatoryRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern).apply { controller!!.navigate(routeWith(pattern, """{"name":"ride.start"}""")) }
        val entry = navigator.controller!!.currentBackStackEntry!!
        val model = LocationMandatoryViewModel(entry.savedStateHandle, NetworkClient(rider.api<RiderApi>()), navigator,
            LocationRepository(rider.api()), LocationManagerImpl(RuntimeEnvironment.getApplication()))
        // ColumnScopeInstance supplies the column scope that the slot composable takes as its
        // receiver when called outside a Column.
        val view = ComposeView(ModelHost(model)).apply { setContent { _, _ -> ScreenSlotContent(ColumnScopeInstance, entry) } }
        assertNotNull(view.findByText("ride.start"))
        // The test confirms the prompt with no permission granted. The settings action's text then
        // shows that the sheet has moved to its denied state.
        view.click("alert.ok")
        assertNotNull(view.findByText("action_settings"))
    }
}
