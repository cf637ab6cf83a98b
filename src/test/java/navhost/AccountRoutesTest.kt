/*
 * Opens account screens the way the app reaches them. open adds a rider to the shared server, sets
 * its token, launches SecondActivity, waits for home and then sends the route as a
 * NavigationCommand. Tests then type, click and toggle by tag or text. They check the Compose
 * tree, the intents the app starts, the results stored for homeRoute, or the server's users. Two
 * tests change the server's settings and restore them in finally, because one server serves the
 * whole class.
 */
package navhost

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import navigation.NavigationCommand
import navigation.NavigationResult
import navigation.PopBackStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import testing.routeWith
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** The account routes, reached the way the app navigates to them, used through their screens. */
@RunWith(RobolectricTestRunner::class)
class AccountRoutesTest {
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    /**
     * email defaults to a filled address; the registration tests pass an empty one.
     */
    private fun open(route: String?, email: String = "ann@example.org"): ComposeView {
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        val component = app.component() as SingletonComponentImpl
        // The token is set before launch, so the app starts signed in.
        component.authTokenProvider.get().token = RiderServer.state(server.url).addUser("Ann", email)
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        if (route != null) component.eventLoggerProvider.get().send(NavigationCommand(route, null, null))
        return screen
    }

    @Test
    fun aRiderRegistersOnTheRegistrationRoute() {
        val screen = open("registrationRoute", "")
        awaitMain { screen.findByText("registration.submit") != null }
        screen.type("registration.name", "Ann")
        screen.type("registration.email", "ann@example.org")
        screen.type("registration.phone", "5551234")
        screen.toggle("registration.terms")
        // Each poll recomposes and then looks for a clickable, enabled node at or above the submit
        // text, waiting until the filled form enables it.
        awaitMain { screen.recompose(); screen.findByText("registration.submit")!!.selfAndAncestors().any { it.onClick != null && it.enabled } }
        screen.click("registration.submit")
        // Registration has reached the server once a user with the typed email exists.
        awaitMain { RiderServer.state(server.url).users.values.any { it["email"] == "ann@example.org" } }
    }

    @Test
    fun theCountryChosenFromTheRegistrationFormsSearchedListIsThePhonesCountry() {
        val screen = open("registrationRoute", "")
        // The phone field starts on +1 US; clicking it opens the country list.
        awaitMain { screen.findByText("+1 US") != null }
        screen.click("+1 US")
        awaitMain { screen.findByTag("chooseCountry.EE") != null }
        screen.type("chooseCountry.search", "ger")
        // The search "ger" hides EE but keeps more than one match: NE as well as DE.
        awaitMain { screen.findByTag("chooseCountry.EE") == null }
        assertNotNull(screen.findByTag("chooseCountry.NE"))
        screen.click("chooseCountry.DE")
        awaitMain { screen.findByText("+49 DE") != null }
    }

    /** Leaves the form for the ID scan, which pops back to it with [value] under [key]. */
    private fun backToRegistration(screen: ComposeView, key: String, value: Any) {
        awaitMain { screen.findByText("registration.photo") != null }
        screen.click("registration.photo")
        // Waiting for the scan screen puts it above the form, so the PopBackStack leaves it and
        // delivers the result to registrationRoute.
        awaitMain { screen.findByTag("scanId.take") != null }
        ((RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl).eventLoggerProvider.get()
            .send(PopBackStack("registrationRoute", false, NavigationResult(value, key)))
    }

    @Test
    fun aPhoneVerifiedElsewhereComesBackIntoTheRegistrationForm() {
        val screen = open("registrationRoute", "")
        backToRegistration(screen, "PhoneNumberVerifiedNavigationResult", "5551234")
        // The field holding the number shows up in the dump as value="5551234".
        awaitMain { screen.dump().contains("value=\"5551234\"") }
    }

    @Test
    fun theIdPhotosTakenComeBackIntoTheRegistrationFormAndMayBeDropped() {
        val screen = open("registrationRoute", "")
        backToRegistration(screen, "ImagesNavigationResult", listOf(java.io.File("id.jpg")))
        awaitMain { screen.findByText("registration.photo.remove") != null }
        screen.click("registration.photo.remove")
        awaitMain { screen.findByText("registration.photo") != null }
    }

    @Test
    fun theSupportScreensTutorialRowOpensTheTutorialOfItsRideKind() {
        // The route is built from the pattern and the JSON arguments; tutorialId picks the TAXI
        // tutorial.
        val screen = open(routeWith("supportRoute/{argumentPlaceholder}", "{\"tutorialId\":\"TAXI\"}"))
        awaitMain { screen.findByTag("support.tutorial") != null }
        screen.click("support.tutorial")
        awaitMain { screen.findByTag("tutorial") != null }
    }

    @Test
    fun theSupportContactsInTheServersSettingsAreRowsOpeningTheirPageAndMail() {
        val settings = RiderServer.state(server.url).settings.settings
        // One WEB item and one EMAIL item; each becomes a row named by its title or its address.
        settings["supportItems"] = listOf(
            mapOf("type" to "WEB", "data" to mapOf("url" to "https://help.example/faq", "title" to "FAQ")),
            mapOf("type" to "EMAIL", "data" to mapOf("address" to "help@example.org")),
        )
        try {
            val screen = open(routeWith("supportRoute/{argumentPlaceholder}", "{}"))
            awaitMain { screen.findByText("help@example.org") != null }
            screen.click("help@example.org")
            // The email row starts ACTION_SEND with the address as the first EXTRA_EMAIL entry.
            val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_SEND to "help@example.org", mail.action to mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
            screen.click("FAQ")
            // The web row is checked by its URL appearing on screen.
            awaitMain { screen.findByText("https://help.example/faq") != null }
        } finally {
            // Reset in finally, even after a failure, because later tests in this class share
            // these settings; it writes an empty list rather than an earlier value.
            settings["supportItems"] = emptyList<Any>()
        }
    }

    @Test
    fun aChoiceTappedOnTheSelectionSheetGoesBackToHomeAsItsResult() {
        // A sheet titled Pay with, holding one item whose id is 7.
        val screen = open(routeWith("selectionRoute/{argumentPlaceholder}", "{\"title\":\"Pay with\",\"items\":[{\"id\":\"7\",\"name\":\"Card 4242\"}]}"))
        awaitMain { screen.findByText("Card 4242") != null }
        screen.click("Card 4242")
        // The sheet closes once the item is chosen.
        awaitMain { screen.findByText("Card 4242") == null }
        val navigator = ((RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl).eventLoggerProvider.get()
        // The choice is stored for homeRoute under SelectionNavigationResult, carrying the item's
        // id.
        assertEquals(results.SelectedItemResult("7"), navigator.resultsFor("homeRoute").get<Any?>("SelectionNavigationResult"))
    }

    @Test
    fun aMandatoryUpdateFromTheServerOpensItsDialogWhoseButtonOpensTheUpdate() {
        val settings = RiderServer.state(server.url).settings.settings
        settings += mapOf("mandatoryUpdate" to true, "mandatoryUpdateInfo" to "https://store.example/rider")
        try {
            val screen = open(null)
            awaitMain { screen.findByTag("mandatoryUpdate.update") != null }
            screen.click("mandatoryUpdate.update")
            // The update intent is started from the activity, so the activity's shadow is asked
            // rather than the application's; its data is the mandatoryUpdateInfo URL.
            assertEquals("https://store.example/rider", shadowOf(started!!.get()).nextStartedActivity.dataString)
        } finally {
            // Removes both keys so later tests open without the dialog.
            settings -= setOf("mandatoryUpdate", "mandatoryUpdateInfo")
        }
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
