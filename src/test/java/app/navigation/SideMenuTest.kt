/*
 * Checks that the sidebar's navigation actions each close the menu and push their screen, using a
 * SidebarViewModel wired to a test Rider's API and a recording navigator.
 */
package app.navigation

import android.app.Application
import location.LocationRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.UserSessionStore
import settings.SettingsRepository
import testing.Rider
import testing.navigatorWith
import testing.routes
import tormevan.app.ui.screens.sidebar.SidebarViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SideMenuTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun menuEntriesCloseTheMenuAndOpenTheirScreens() {
        val api = rider.api<RiderApi>()
        val settings = SettingsRepository(api)
        val navigator = navigatorWith(
            "homeRoute", "loyaltyRoute", "subscriptionsRoute/{argumentPlaceholder}", "walletRoute/{argumentPlaceholder}",
        )
        val menu = SidebarViewModel(
            LocationRepository(api), NetworkClient(api), UserSessionStore(settings, rider.tokens), settings, navigator,
            object : store.ProfileStore {},
        )
        // Counts calls to the close callback; each of the three actions below is expected to call
        // it once.
        var closed = 0
        SidebarNavigationAction(menu, { closed++ }, 2).invoke()
        SidebarNavigationAction(menu, { closed++ }, 1).invoke()
        RouteNavigationAction(menu, { closed++ }, "RENTAL").invoke()
        assertEquals(3, closed)
        // Home is the start route, and the other three follow in the order of the calls: 2, then
        // 1, then "RENTAL".
        assertEquals(
            listOf("homeRoute", "loyaltyRoute", "subscriptionsRoute/{argumentPlaceholder}", "walletRoute/{argumentPlaceholder}"),
            navigator.routes,
        )
    }
}
