/*
 * Drives the subscription view model through ViewModelActionFunction, ClickHandler and
 * SubscriptionResultsCollector. It checks both the view model's UI state and the fake server's
 * purchase and balance maps. screen() pushes the subscriptions route with an empty JSON argument,
 * builds the view model from that entry's saved state, and waits for the store's first state.
 * Every test therefore starts with home beneath the subscription screen. The navigator also
 * registers the error, FAQ and cancel routes that the actions can reach.
 */
package unnamed

import Sg.SubscriptionRepository
import androidx.lifecycle.viewModelScope
import domain.CurrencyFormatter
import navigation.NavigationResult
import navigation.PopBackStack
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.screens
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import subscriptionstate.SubscriptionUiState
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionActionsTest {
    private val rider = Rider()
    private val pattern = "subscriptionsRoute/{argumentPlaceholder}"
    /**
     * Every route a test navigates to has to appear in this list.
     */
    private val navigator = navigatorWith("homeRoute", pattern, "apiErrorRoute/{argumentPlaceholder}", "faqRoute", "cancelSubscriptionRoute/{argumentPlaceholder}")

    @After
    fun stop() = rider.stop()

    private fun screen(): SubscriptionViewModel {
        navigator.controller!!.navigate(routeWith(pattern, "{}"))
        val api = rider.api<RiderApi>()
        return SubscriptionViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api), SubscriptionRepository(api),
            RideStateRepository(StateCollector(rider.tokens, navigator)), LocationRepository(api), CurrencyFormatter(navigator),
            SettingsRepository(api), LocationManagerImpl(RuntimeEnvironment.getApplication()),
        ).also { awaitMain { it.store.state.value != null } }
    }

    /**
     * Casts the current state without a check and throws if the state is null.
     */
    private val SubscriptionViewModel.ui get() = store.state.value as SubscriptionUiState

    @Test
    fun aTariffReachingTheHeldLevelIsBoughtAtOnce() {
        // On the server, key 1 already holds 2 in its purchase set and has a balance of 5000.
        rider.server.screens.purchases[1] = mutableSetOf(2)
        rider.server.screens.balances[1] = 5000
        val model = screen()
        // With that tariff already held, the action buys at once and adds 1 to the set.
        ViewModelActionFunction(5, model).invoke()
        awaitMain { model.ui.showPurchaseSuccess }
        assertEquals(setOf(2, 1), rider.server.screens.purchases[1])
        // A different action clears the success flag.
        ViewModelActionFunction(8, model).invoke()
        assertEquals(false, model.ui.showPurchaseSuccess)
    }

    @Test
    fun withoutAHeldTariffBuyingAsksForConfirmation() {
        val model = screen()
        ViewModelActionFunction(5, model).invoke()
        // With nothing held, the action opens the error route and buys nothing.
        assertEquals("apiErrorRoute/{argumentPlaceholder}", navigator.routes.last())
        assertEquals(null, rider.server.screens.purchases[1])
    }

    @Test
    fun confirmingTheDialogBuysTheTariffPicked() {
        rider.server.screens.balances[1] = 5000
        val model = screen()
        // The results collector is started before the action, so it is listening when the dialog
        // result arrives.
        SubscriptionResultsCollector(model, null).invoke(model.viewModelScope, null)
        ViewModelActionFunction(5, model).invoke()
        // Popping the error route with a true ApiErrorNavigationResult is how the test confirms
        // the dialog.
        navigator.navigate(PopBackStack("apiErrorRoute/{argumentPlaceholder}", true, NavigationResult(true, "ApiErrorNavigationResult")))
        awaitMain { model.ui.showPurchaseSuccess }
        assertEquals(setOf(1), rider.server.screens.purchases[1])
        // The pop brings the subscription screen back to the top.
        assertEquals(pattern, navigator.routes.last())
    }

    @Test
    fun validInOpensAndClosesItsDialogAndFaqAndBackNavigate() {
        val model = screen()
        ViewModelActionFunction(6, model).invoke()
        // This action opens the valid-in dialog, and the next one closes it.
        assertEquals(true, model.ui.showValidIn)
        ViewModelActionFunction(1, model).invoke()
        assertEquals(false, model.ui.showValidIn)
        ViewModelActionFunction(4, model).invoke()
        // This action opens the FAQ route.
        assertEquals("faqRoute", navigator.routes.last())
        ViewModelActionFunction(3, model).invoke()
        // The back action pops every screen above home.
        assertEquals(listOf("homeRoute"), navigator.routes)
    }

    @Test
    fun pickingATariffThenAnAreaThenCancelling() {
        val model = screen()
        // The second subscription offered in the loaded response is used.
        val second = (model.subscriptions.value as tormevan.rider.data.subscription.SubscriptionsResponse).subscriptions[1]
        ClickHandler(1, model).invoke(second)
        assertEquals(second, model.ui.selected)
        val area = model.ui.selected.areas.first().id
        ClickHandler(2, model).invoke(area)
        // Picking an area starts a load, so the test waits for loading to end before reading the
        // selected area.
        awaitMain { !model.ui.loading }
        assertEquals(area, model.navigation.selectedArea.value)
        ClickHandler(3, model).invoke(second.id)
        // Cancelling the chosen subscription by its id opens the cancel route.
        assertEquals("cancelSubscriptionRoute/{argumentPlaceholder}", navigator.routes.last())
    }
}
