/*
 * Builds TutorialViewModel as if it were opened through the tutorial route with a JSON controlFlow
 * argument. It checks the screen name the model reports into B1_2.screens for two ride kinds. It
 * also checks the rule hasNextStep applies on the last step. The API points at a local address
 * that no test here waits on.
 */
package tormevan.app.ui.screens

import auth.AuthTokenProvider
import com.onesignal.B1_2
import network.Api
import network.NetworkClient
import network.RiderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rides.RideRepository
import state.RideStateRepository
import state.StateCollector
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.tutorial.TutorialViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TutorialViewModelTest {
    private val api = Api.retrofit("http://127.0.0.1/").create(RiderApi::class.java)
    private val pattern = "tutorialRoute/{argumentPlaceholder}"
    private val navigator = navigatorWith("homeRoute", pattern)

    /**
     * Each call navigates again on the same navigator, so the new model reads the saved state of
     * the entry just pushed; earlier entries stay on the back stack.
     */
    private fun open(controlFlow: String): TutorialViewModel {
        navigator.controller!!.navigate(routeWith(pattern, """{"controlFlow":"$controlFlow"}"""))
        val runner = RideStateRepository(StateCollector(AuthTokenProvider(), navigator))
        return TutorialViewModel(NetworkClient(api), RideRepository(api), runner, navigator.controller!!.currentBackStackEntry!!.savedStateHandle)
    }

    @Test
    fun eachRideKindReportsItsTutorialScreen() {
        open("SHARING")
        // Only the last reported name is read, so each check covers the most recent open alone.
        assertEquals("share_tutorial", B1_2.screens.last())
        open("SCOOTER")
        assertEquals("scooter_tutorial", B1_2.screens.last())
    }

    @Test
    fun theLastStepLeadsOnOnlyWithBothSafetyAnswers() {
        val model = open("TAXI")
        val steps = listOf("a", "b", "c")
        // With three steps, index 1 is not the last, so the model leads on with both safety flags
        // false; on index 2, the last step, it leads on only when both flags are true.
        assertTrue(model.hasNextStep(steps, 1, 1, false, false))
        assertFalse(model.hasNextStep(steps, 2, 0, true, false))
        assertTrue(model.hasNextStep(steps, 2, 0, true, true))
    }
}
