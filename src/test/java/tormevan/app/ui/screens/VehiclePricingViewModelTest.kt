/*
 * Opens VehiclePricingViewModel on the pricing route against a local rider server where one user
 * is signed in. It checks the packages loaded for a vehicle or for a rental period. It also checks
 * that selecting a package toggles it, and checks the results that confirming or opening a
 * subscription leave on the navigator. open subscribes to both state flows and waits for a loaded
 * pricing state before any test acts.
 */
package tormevan.app.ui.screens

import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import kotlinx.coroutines.launch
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
import pricing.ConfirmPackage
import pricing.OpenSubscription
import pricing.PricingLoaded
import pricing.SelectPackage
import pricing.VehiclePricingResult
import server.RiderServer
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingViewModel
import vehicles.VehicleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehiclePricingViewModelTest {
    private val url = RiderServer.start()
    /**
     * The new user's token is set on the provider, which is the interceptor below, so pricing
     * requests are sent with it.
     */
    private val tokens = AuthTokenProvider().apply { token = RiderServer.state(url).addUser("Ann", "ann@example.org") }
    private val retrofit = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build())
    private val api = retrofit.create(RiderApi::class.java)
    private val pattern = "vehiclePricingRoute/{argumentPlaceholder}"
    /**
     * The subscriptions route is registered so that OpenSubscription has a destination.
     */
    private val navigator = navigatorWith("homeRoute", pattern, "subscriptionsRoute/{argumentPlaceholder}")

    @After
    fun stop() = RiderServer.stop(url)

    private fun open(args: String) = VehiclePricingViewModel(
        navigator.controller!!.apply { navigate(routeWith(pattern, args)) }.currentBackStackEntry!!.savedStateHandle,
        NetworkClient(api), navigator, VehicleRepository(retrofit.create(network.VehicleApi::class.java)),
    ).also { model ->
        model.viewModelScope.launch { model.pricing.collect {} }
        // Both flows are collected so that their values update; the wait then makes every test
        // start from loaded packages.
        model.viewModelScope.launch { model.selectedPackageState.collect {} }
        awaitMain { model.pricing.value is PricingLoaded }
    }

    @Test
    fun aVehicleCostsLessPerHourInLongerPackages() {
        val pricing = open("""{"vehicleId":11}""").pricing.value as PricingLoaded
        // Prices are compared as formatted strings, so the currency formatting is part of the
        // check.
        assertEquals(listOf("6.00 €", "16.20 €", "72.00 €"), pricing.packages.map { it.price })
    }

    @Test
    fun aRentalPeriodIsPricedByStartedDays() {
        // The period runs two days and two hours, which starts three days, and it yields a single
        // package.
        val pricing = open("""{"vehicleModelId":2,"pickupDate":"2025-05-01T10:00","returnDate":"2025-05-03T12:00"}""").pricing.value
        assertEquals("195.00 €", (pricing as PricingLoaded).packages.single().price)
    }

    @Test
    fun confirmingHandsThePickedPackageBack() {
        val model = open("""{"vehicleId":12}""")
        model.handleEvent(SelectPackage(2))
        awaitMain { model.selectedPackageState.value == 2 }
        // Selecting the same package again deselects it and leaves -1; selecting another index
        // then selects that one.
        model.handleEvent(SelectPackage(2))
        awaitMain { model.selectedPackageState.value == -1 }
        model.handleEvent(SelectPackage(3))
        awaitMain { model.selectedPackageState.value == 3 }
        model.handleEvent(ConfirmPackage)
        // ConfirmPackage pops back to home and leaves VehiclePricingResult there with the last
        // selected index, 3.
        assertEquals(listOf("homeRoute"), navigator.routes)
        assertEquals(VehiclePricingResult(3), navigator.controller!!.currentBackStackEntry!!.savedStateHandle["VehiclePricingResult"])
    }

    @Test
    fun aSubscriptionOpensTheSubscriptionsScreen() {
        open("""{"vehicleId":11}""").handleEvent(OpenSubscription(1))
        // The subscription event pushes the subscriptions route on top of the stack.
        assertEquals("subscriptionsRoute/{argumentPlaceholder}", navigator.routes.last())
    }
}
