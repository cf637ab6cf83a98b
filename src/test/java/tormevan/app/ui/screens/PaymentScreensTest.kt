package tormevan.app.ui.screens

import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import corporate.CorporateAccountRepository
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
import server.RiderServer
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentScreensTest {
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    private val tokens = AuthTokenProvider()
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)

    @After
    fun stop() = RiderServer.stop(url)

    @Test
    fun corporateAccountsListsTheRidersAccountsForTheRideKind() {
        tokens.token = server.addUser("Ann", "ann@example.org")
        val pattern = "corporateAccountsRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        navigator.controller!!.navigate(routeWith(pattern, """{"controlFlow":"TAXI"}"""))
        val repository = CorporateAccountRepository(api)
        val model = CorporateAccountsViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api), navigator, repository)
        model.viewModelScope.launch { model.accountsState.collect {} }
        awaitMain { model.accountsState.value != null }
        assertEquals(listOf("Acme Ltd"), model.accountsState.value!!.getOrThrow().map { it.name })
        assertEquals(listOf("Acme Ltd"), repository.accounts.value!!.map { it.name })
    }
}
