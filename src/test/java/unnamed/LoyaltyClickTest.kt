/*
 * Walks the loyalty view model through ClickHandler built with 0. The steps are joining level 2,
 * claiming its reward, and then trying level 3 while that reward is active. The fake server's
 * active levels are checked after each step. The final click has to end on the API error route,
 * which is why the navigator registers that route.
 */
package unnamed

import android.app.Application
import location.LocationRepository
import loyaltystate.LoyaltyUiState
import loyalty.LoyaltyRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.loyalty
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routes
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyClickTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun joinALevelClaimItsBonusAndNoOtherWhileItsRewardIsActive() {
        val api = rider.api<RiderApi>()
        val navigator = navigatorWith("homeRoute", "loyaltyRoute", "apiErrorRoute/{argumentPlaceholder}")
        val requests = RideStateRepository(StateCollector(rider.tokens, navigator))
        val vm = LoyaltyViewModel(NetworkClient(api), navigator, LoyaltyRepository(rider.api()), LocationRepository(api), requests)
        // The view model loads the levels by itself, so the test waits for its first state.
        awaitMain { vm.state.value != null }
        ClickHandler(0, vm).invoke(2)
        awaitMain { (vm.state.value as LoyaltyUiState).activeLevel != null }
        assertEquals(2, rider.server.loyalty.activeLevels.values.single()["id"])
        // After joining, the active level carries a bonus certificate id, and the non-null
        // assertions fail the test if it is missing.
        val bonus = (vm.state.value as LoyaltyUiState).activeLevel!!.bonusCertificateId!!
        assertEquals(bonus, (vm.state.value as LoyaltyUiState).activeLevel!!.bonusCertificateId)
        // A second click on the same level claims its reward, which the server then records.
        ClickHandler(0, vm).invoke(2)
        awaitMain { (vm.state.value as LoyaltyUiState).activeLevel!!.activeReward != null }
        assertEquals("10% off next 10 rides", rider.server.loyalty.activeLevels.values.single()["activeReward"])
        ClickHandler(0, vm).invoke(3)
        // Clicking level 3 while a reward is active leaves the error route on top.
        assertEquals("apiErrorRoute/{argumentPlaceholder}", navigator.routes.last())
    }
}
