package navhost

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import com.ixrevan.sns.core.SNSMobileSDK
import navigation.NavigationCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import server.screens
import testing.AppServer
import testing.awaitMain
import testing.routeWith
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** Corporate accounts, the fleet and the ID check, used through their rows once the app has opened them. */
@RunWith(RobolectricTestRunner::class)
class PickRoutesTest {
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null
    private val state get() = RiderServer.state(server.url)

    private fun open(pattern: String, json: String, prepare: (Any) -> Unit = {}): ComposeView {
        val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
        val token = state.addUser("Ann", "ann${state.users.size}@example.org")
        component.authTokenProvider.get().token = token
        prepare(state.users[token]!!["id"]!!)
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        component.eventLoggerProvider.get().send(NavigationCommand(routeWith(pattern, json), null, null))
        return screen
    }

    @Test
    fun aTappedCorporateAccountIsPicked() {
        val screen = open("corporateAccountsRoute/{argumentPlaceholder}", """{"controlFlow":"TAXI"}""") { id ->
            state.screens.corporateAccounts += mapOf("id" to 9, "name" to "Umbrella", "controlFlows" to listOf("TAXI"), "members" to listOf(id))
        }
        awaitMain { screen.findByText("Umbrella") != null }
        screen.click("corporateAccount.9")
        awaitMain { screen.recompose(); screen.findByText("> Umbrella") != null }
    }

    @Test
    fun theTappedFleetIsPicked() {
        val screen = open("selectFleetRoute/{argumentPlaceholder}", """{"controlFlow":"TAXI"}""") { id ->
            state.settings.fleets[id] = mapOf("id" to 2, "name" to "Airport Taxis")
        }
        awaitMain { screen.findByText("Airport Taxis") != null }
        screen.click("selectFleet.fleet")
        awaitMain { screen.recompose(); screen.findByText("> Airport Taxis") != null }
    }

    @Test
    fun theStartRowHandsTheRiderToTheIdCheck() {
        val screen = open("idVerificationRequiredRoute/{argumentPlaceholder}", """{"verificationId":"v7"}""")
        awaitMain { screen.findByTag("idVerificationRequired.start") != null }
        screen.click("idVerificationRequired.start")
        awaitMain { SNSMobileSDK.current?.accessToken == state.sumsubTokens["v7"] }
    }

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
