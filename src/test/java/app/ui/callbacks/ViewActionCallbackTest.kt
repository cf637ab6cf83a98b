/*
 * Checks that ViewActionCallback 0 on the id verification view model fetches the server's token
 * for the route's verification id and starts the verification SDK with it from an activity.
 * Closing the SDK must then pop the screen back to home.
 */
package app.ui.callbacks

import android.app.Activity
import android.os.Looper
import com.ixrevan.sns.core.SNSMobileSDK
import domain.FareCalculator
import java.time.Duration
import network.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.RideStateRepository
import state.StateCollector
import sumsub.FleetRepository
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewActionCallbackTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun idVerificationFetchesItsTokenStartsTheFlowAndLeavingItClosesTheScreen() {
        val route = "idVerificationRequiredRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", route)
        // The verificationId v7 in the route is the key used to read the server's token table.
        navigator.controller!!.navigate(routeWith(route, """{"verificationId":"v7"}"""))
        val runner = RideStateRepository(StateCollector(rider.tokens, navigator))
        val model = IdVerificationRequiredViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(rider.api()),
            navigator, FareCalculator(runner, FleetRepository(rider.api()) {}), Unit)
        // A set-up activity is what the SDK is started from.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        ViewActionCallback(0, model, activity).invoke()
        // Advances past the 500 ms flag delay. The wait below then needs the SDK started and the
        // flag down again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        awaitMain { SNSMobileSDK.current != null && model.authService.value == false }
        assertEquals(rider.server.sumsubTokens["v7"], SNSMobileSDK.current!!.accessToken)

        // Closing the SDK leaves only the home route on the back stack.
        SNSMobileSDK.current!!.close()
        assertEquals(listOf("homeRoute"), navigator.routes)
    }
}
