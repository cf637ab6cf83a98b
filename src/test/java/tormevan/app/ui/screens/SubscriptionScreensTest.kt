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
import org.junit.After
import org.junit.Assert.assertEquals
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
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    private val tokens = AuthTokenProvider()
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)
    private val navigator = Navigator()
    private val runner = RideStateRepository(StateCollector(tokens, navigator))

    @After
    fun stop() = RiderServer.stop(url)

    private fun subscriptions(): SubscriptionViewModel {
        tokens.token = server.addUser("Ann", "ann@example.org")
        val pattern = "subscriptionsRoute/{argumentPlaceholder}"
        val nav = navigatorWith("homeRoute", pattern)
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
        assertEquals(listOf("City month", "Airport week"), model.uiState.value!!.getOrThrow().subscriptions.map { it.title })
    }

    @Test
    fun subscribingBuysTheTariffWithTheWallet() {
        val model = subscriptions()
        server.screens.balances[1] = 2000
        model.subscribe(2)
        awaitMain { server.screens.purchases[1] == setOf(2) && !model.isLoadingState.value }
        assertEquals(500, server.screens.balances[1])
    }

    @Test
    fun aTariffDearerThanTheWalletIsNotBought() {
        val model = subscriptions()
        var failure: Throwable? = null
        model.viewModelScope.launch { failure = runner.collector.errors.first() }
        model.subscribe(1)
        awaitMain { failure != null && !model.isLoadingState.value }
        assertEquals(402, (failure as HttpException).code())
        assertEquals(null, server.screens.purchases[1])
    }

    @Test
    fun faqShowsTheServersQuestions() {
        val model = FaqViewModel(SubscriptionRepository(api), NetworkClient(api), navigator)
        model.viewModelScope.launch { model.faqState.collect {} }
        awaitMain { model.faqState.value != null }
        assertEquals(listOf("What is a subscription?", "Can I cancel?"), model.faqState.value!!.questions.map { it.text })
    }
}
