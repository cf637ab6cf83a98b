/*
 * Renders the full LoyaltyScreen composable for a loyalty view model backed by the fake server and
 * drives it through visible text. The test waits for the level named Pro and its reward text, then
 * clicks the text loyalty.join. It waits for loyalty.claim.bonus to appear and clicks it. Finally
 * it waits for both the animation node and the reward recorded on the server.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.platform.ComposeView
import location.LocationRepository
import loyalty.LoyaltyRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.loyalty
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyScreenTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun theLevelsFromTheServerShowAClickJoinsOneAndItsBonusIsClaimed() {
        val api = rider.api<RiderApi>()
        val navigator = navigatorWith("homeRoute", "loyaltyRoute")
        val vm = LoyaltyViewModel(NetworkClient(api), navigator, LoyaltyRepository(rider.api()), LocationRepository(api),
            RideStateRepository(StateCollector(rider.tokens, navigator)))
        // setContent is given a lambda that takes the composer and the change flags and passes
        // them straight to LoyaltyScreen, with the composer cast and 0 as the last argument.
        val view = ComposeView(RuntimeEnvironment.getApplication()).apply { setContent { c, changed -> LoyaltyScreen(vm, c as H0.m_2, changed, 0) } }
        // The screen fills in only after the view model has loaded, so the test waits for the
        // level name first.
        awaitMain { view.findByText("Pro") != null }
        assertNotNull(view.findByText("10% off next 10 rides"))
        view.click("loyalty.join")
        awaitMain { view.findByText("loyalty.claim.bonus") != null }
        // Joining through this screen leaves level 1 as the single active level on the server.
        assertEquals(1, rider.server.loyalty.activeLevels.values.single()["id"])
        // Claiming the bonus plays the celebration animation (raw loyalty_animation).
        view.click("loyalty.claim.bonus")
        // Both the animation node in the dump and the reward on the server have to appear before
        // the check.
        awaitMain { "LottieAnimation" in view.dump() && rider.server.loyalty.activeLevels.values.single()["activeReward"] != null }
        assertEquals("5% off next 5 rides", rider.server.loyalty.activeLevels.values.single()["activeReward"])
    }
}
