/*
 * Covers sign-in by phone code, registration of a new number, and the profile's actions. start
 * sets the app's token, launches SecondActivity and waits for a tag: login when there is no usable
 * token, home otherwise. signIn types a number, asks for a code, and types the last code the
 * server sent to +1 plus that number, after enter has mapped it. Profile tests sign in through the
 * server first, and stop clears the token.
 */
package navhost

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import server.sentCodes
import server.userValues
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** Signing in and the rider's account, from a start with or without a token. */
@RunWith(RobolectricTestRunner::class)
class SignInRoutesTest {
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null
    private val state get() = RiderServer.state(server.url)
    /**
     * A getter for the app's token holder; tests read it to see what sign-in stored.
     */
    private val tokens get() = ((RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl).authTokenProvider.get()

    /** Starts the app with [token]; waits for [tag]. */
    private fun start(token: String?, tag: String): ComposeView {
        tokens.token = token
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
        return activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!.also { screen -> awaitMain { screen.findByTag(tag) != null } }
    }

    /** From the sign-in, the phone [number] gets a code, which [enter] types (the one sent by default). */
    private fun signIn(screen: ComposeView, number: String, enter: (String) -> String = { it }) {
        screen.type("login.phone", number)
        screen.click("login.send.code")
        // Waits for both the code screen and the server's record of a code sent to +1 plus the
        // typed number.
        awaitMain { screen.findByTag("phoneConfirmation.code") != null && state.sentCodes.any { it.phone == "+1$number" } }
        screen.type("phoneConfirmation.code", enter(state.sentCodes.last { it.phone == "+1$number" }.code))
    }

    @Test
    fun aSignedOutStartLeadsThroughThePhonesCodeHomeAndAWrongCodeIsRefusedTillANewOneComes() {
        // Stored under the key known, which a successful sign-in later puts in the token holder.
        state.users["known"] = mutableMapOf("id" to 90, "name" to "Kim", "email" to "kim@example.org", "phone" to "+15550001")
        // A token the server never issued, so the app starts at login.
        val screen = start("never-issued", "login")
        // Shifts each digit up by one, with 9 wrapping to 0: 4709 becomes 5810, a code wrong in
        // every place.
        signIn(screen, "5550001") { code -> code.map { '0' + (it - '0' + 1) % 10 }.joinToString("") }
        awaitMain { screen.findByTag("phoneConfirmation.wrong") != null }
        // After the wrong code no token is held.
        assertEquals(null, tokens.token)
        // Counted before resending, so the wait can see a new code arrive.
        val sent = state.sentCodes.size
        screen.click("sms.code.resend")
        awaitMain { state.sentCodes.size > sent && screen.findByTag("phoneConfirmation.resend")!!.enabled }
        // The newest code overall, which is the resent one.
        screen.type("phoneConfirmation.code", state.sentCodes.last().code)
        awaitMain { screen.findByTag("home.menu") != null }
        // Sign-in stored the key known as the token.
        assertEquals("known", tokens.token)
    }

    @Test
    fun aNewPhoneIsRegisteredWithTheVerifiedNumberAndTheRiderGoesHome() {
        val screen = start(null, "login")
        signIn(screen, "5550002")
        // An unknown number leads to registration with the verified number already in the phone
        // field.
        awaitMain { screen.findByText("registration.submit") != null && screen.dump().contains("value=\"5550002\"") }
        screen.type("registration.name", "Ann")
        // An address with nothing after the @ shows the invalid-email text before the valid
        // address is typed.
        screen.type("registration.email", "ann@")
        awaitMain { screen.findByText("registration.email.invalid") != null }
        screen.type("registration.email", "ann@example.org")
        screen.toggle("registration.terms")
        awaitMain { screen.findByText("registration.submit")!!.selfAndAncestors().any { it.onClick != null && it.enabled } }
        screen.click("registration.submit")
        awaitMain { screen.findByTag("home.menu") != null }
        // The server's user under the new token holds the email.
        assertEquals("ann@example.org", state.users.getValue(tokens.token!!)["email"])
    }

    /** A signed-in rider's profile, from home's side menu, once its details have loaded. */
    private fun profile(): ComposeView {
        // Signs a rider in through the server; start then launches with the token that call left
        // in the holder.
        server.signIn()
        val screen = start(tokens.token, "home.menu")
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar.profile") != null }
        screen.click("sidebar.profile")
        // The profile is ready once the loaded name Ann shows as a field value.
        awaitMain { screen.dump().contains("value=\"Ann\"") }
        return screen
    }

    @Test
    fun theProfileShowsTheLoadedDetailsAndItsSavedEditsWhenReopened() {
        val screen = profile()
        screen.click("profile.edit")
        screen.type("profile.name", "Anna")
        screen.click("profile.save")
        // The edit has reached the server's stored user values.
        awaitMain { state.userValues.values.any { it["name"] == "Anna" } }
        // Back returns home, and reopening the profile must load the saved name.
        started!!.get().onBackPressed()
        awaitMain { screen.findByTag("home.menu") != null }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar.profile") != null }
        screen.click("sidebar.profile")
        awaitMain { screen.dump().contains("value=\"Anna\"") }
    }

    @Test
    fun aPhotoTakenFromTheProfileIsUploadedAndShown() {
        val screen = profile()
        screen.click("profile.photo")
        // The upload gives some user an avatarUrl under avatars/.
        awaitMain { state.users.values.any { (it["avatarUrl"] as? String)?.startsWith("avatars/") == true } }
        // The first string avatarUrl among the users; the screen must show it as text.
        val url = state.users.values.firstNotNullOf { it["avatarUrl"] as? String }
        awaitMain { screen.findByText(url) != null }
    }

    @Test
    fun loggingOutFromTheProfileEndsAtTheSignIn() {
        val screen = profile()
        screen.click("profile.footer")
        awaitMain { screen.findByText("Log out") != null }
        screen.click("Log out")
        awaitMain { screen.findByTag("login") != null }
    }

    @Test
    fun aDeletedAccountEndsAtTheSignIn() {
        val screen = profile()
        val token = tokens.token
        screen.click("profile.extra")
        awaitMain { screen.findByText("delete.account.confirm") != null }
        screen.click("delete.account.confirm")
        awaitMain { screen.findByTag("login") != null }
        // The server no longer has a user under the old token.
        assertEquals(null, state.users[token])
    }

    @Test
    fun aLanguagePickedFromTheProfileReloadsTheTexts() {
        val screen = profile()
        screen.click("profile.info")
        awaitMain { screen.findByTag("language.et") != null }
        screen.click("language.et")
        screen.click("changeLanguage.approve")
        // Sulge is a text from the Estonian set, so its appearance shows the texts were reloaded.
        awaitMain { screen.findByText("Sulge") != null }
    }

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        // Clears the token the test left in the app's holder.
        tokens.token = null
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
