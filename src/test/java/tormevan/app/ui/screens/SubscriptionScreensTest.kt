/*
 * Tests subscription screens against one server shared by the whole class through the AppServer
 * class rule. Some tests build SubscriptionViewModel or FaqViewModel directly with the plain
 * Application. Others run under RiderApplication, launch SecondActivity and click through its
 * composed UI by tag, after putting the app's own token provider in the signed-in state. The
 * server's purchases and balances are keyed by the user id that signIn records in user. Because
 * the server outlives each test, every sign-in adds a fresh user, and keying by that id keeps the
 * tests apart.
 */
package tormevan.app.ui.screens

import Sg.SubscriptionRepository
import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import domain.CurrencyFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.LocationManagerImpl
import location.LocationRepository
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import server.screens
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel
import navigation.Navigator
import network.Api
import network.NetworkClient
import network.RiderApi
import okhttp3.OkHttpClient
import org.junit.ClassRule
import testing.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import org.robolectric.Robolectric
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.RiderServer
import testing.awaitMain
import tormevan.app.ui.screens.subscriptions.faq.FaqViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionScreensTest {
    /**
     * The url comes from the class rule, so there is no per-test stop here, unlike the other test
     * classes.
     */
    private val url = app.url
    private val server = RiderServer.state(url)
    /**
     * This holds the id of the most recent signIn; every purchases and balances lookup uses it as
     * the key.
     */
    private var user: Any? = null
    private val tokens = AuthTokenProvider()
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)
    private val navigator = Navigator()
    /**
     * runner is shared with the view models, and the wallet test reads failures from its
     * collector.
     */
    private val runner = RideStateRepository(StateCollector(tokens, navigator))


    private fun subscriptions(): SubscriptionViewModel {
        tokens.token = signIn()
        val pattern = "subscriptionsRoute/{argumentPlaceholder}"
        val nav = navigatorWith("homeRoute", pattern)
        // "{}" supplies no arguments, so the screen starts from its defaults.
        nav.controller!!.navigate(routeWith(pattern, "{}"))
        val settings = SettingsRepository(api)
        return SubscriptionViewModel(
            nav.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api), SubscriptionRepository(api), runner,
            LocationRepository(api), CurrencyFormatter(nav), settings, LocationManagerImpl(RuntimeEnvironment.getApplication()),
        )
    }

    @Test
    fun subscriptionsListTheRidersTariffs() {
        val model = subscriptions()
        model.viewModelScope.launch { model.uiState.collect {} }
        awaitMain { model.uiState.value != null }
        // Both tariffs are expected in the server's order.
        assertEquals(listOf("City month", "Airport week"), model.uiState.value!!.getOrThrow().subscriptions.map { it.title })
    }

    /** SecondActivity signed in as a rider holding [held], on the subscriptions screen reached from the side menu. */
    private fun screen(vararg held: Int): ComposeView {
        ((RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl).authTokenProvider.get().token = signIn()
        // The held tariff levels become this user's purchases, and the wallet starts at 5000.
        server.screens.purchases[user] = held.toMutableSet()
        server.screens.balances[user] = 5000
        // setup runs the activity through its lifecycle; the composed UI lives in the ComposeView
        // with this id.
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().get().findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // Composition and loading run asynchronously, so each tag is awaited before it is clicked.
        awaitMain { screen.findByTag("home.menu") != null }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar") != null }
        screen.click("sidebar.subscriptions")
        awaitMain { screen.findByTag("subscription.buy") != null }
        return screen
    }

    @Test
    @Config(application = RiderApplication::class)
    fun aTariffBelowTheHeldLevelIsBoughtOnceConfirmed() {
        val screen = screen(1)
        // Holding level 1 and choosing tariff 2 marks it with a tick and shows its price of 15.00
        // €.
        screen.click("subscription.2")
        assertEquals("✓ Airport week 15.00 €", screen.findByTag("subscription.2")!!.text)
        screen.click("subscription.buy")
        // Buying first shows an error whose action asks for confirmation; until that is clicked,
        // purchases stay {1}.
        awaitMain { screen.findByTag("apiError.action") != null }
        assertEquals(setOf(1), server.screens.purchases[user])
        screen.click("apiError.action")
        awaitMain { screen.findByTag("subscription.success") != null }
        // After confirmation, tariff 2 is added alongside the held 1.
        assertEquals(setOf(1, 2), server.screens.purchases[user])
    }

    @Test
    @Config(application = RiderApplication::class)
    fun aTariffReachingTheHeldLevelIsBoughtAtOnce() {
        val screen = screen(2)
        screen.click("subscription.buy")
        awaitMain { screen.findByTag("subscription.success") != null }
        // Holding 2, the buy goes through with no confirmation; sets ignore order, so this equals
        // {1, 2}.
        assertEquals(setOf(2, 1), server.screens.purchases[user])
        // The absence of an apiError tag shows that no confirmation step appeared.
        assertNull(screen.findByTag("apiError"))
    }

    @Test
    @Config(application = RiderApplication::class)
    fun aBoughtTariffIsListedAsHeldAndBoughtAgainAtOnce() {
        val screen = screen()
        // The balance is raised after the screen has loaded, and before any buy.
        server.screens.balances[user] = 9000
        screen.click("subscription.buy")
        awaitMain { screen.findByTag("apiError.action") != null }
        screen.click("apiError.action")
        // After the confirmed buy, tariff 1 shows a cancel control, meaning it is listed as held.
        awaitMain { screen.findByTag("subscription.1.cancel") != null }
        screen.click("subscription.success.dismiss")
        screen.click("subscription.buy")
        awaitMain { screen.findByTag("subscription.success") != null }
        // Two purchases took the balance from 9000 to 3200, so 5800 was spent in all.
        assertEquals(3200, server.screens.balances[user])
    }

    @Test
    @Config(application = RiderApplication::class)
    fun aHeldTariffIsCancelledOnceConfirmed() {
        val screen = screen(2)
        screen.click("subscription.2.cancel")
        // The cancel control opens a confirmation whose button reads "Cancel".
        awaitMain { screen.findByText("Cancel") != null }
        screen.click("Cancel")
        awaitMain { screen.findByText("Cancel") == null && screen.findByTag("subscription.2.cancel") == null }
        // Once the dialog and the cancel control are gone, the user holds nothing.
        assertEquals(emptySet<Int>(), server.screens.purchases[user])
    }

    @Test
    fun aTariffDearerThanTheWalletIsNotBought() {
        val model = subscriptions()
        var failure: Throwable? = null
        // Collection starts before subscribe, so the first error it reports is caught.
        model.viewModelScope.launch { failure = runner.collector.errors.first() }
        model.subscribe(1)
        // Waiting also for loading to clear ensures that subscribe has finished.
        awaitMain { failure != null && !model.isLoadingState.value }
        // No balance was set for this user, and the server answers 402.
        assertEquals(402, (failure as HttpException).code())
        // No purchase entry was created for the user at all.
        assertEquals(null, server.screens.purchases[user])
    }

    @Test
    fun faqShowsTheServersQuestions() {
        // The FAQ is loaded without signing in.
        val model = FaqViewModel(SubscriptionRepository(api), NetworkClient(api), navigator)
        model.viewModelScope.launch { model.faqState.collect {} }
        awaitMain { model.faqState.value != null }
        assertEquals(listOf("What is a subscription?", "Can I cancel?"), model.faqState.value!!.questions.map { it.text })
    }

    /**
     * addUser returns the token; the user's id is read from server.users under that token and kept
     * for later lookups.
     */
    private fun signIn() = server.addUser("Ann", "ann@example.org").also { user = server.users.getValue(it)["id"] }

    companion object {
        @get:ClassRule
        @JvmStatic
        val app = AppServer()
    }
}
