package tormevan.app.ui.screens

import Sg.SubscriptionRepository
import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import kotlinx.coroutines.launch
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

    @After
    fun stop() = RiderServer.stop(url)

    @Test
    fun faqShowsTheServersQuestions() {
        val model = FaqViewModel(SubscriptionRepository(api), NetworkClient(api), navigator)
        model.viewModelScope.launch { model.faqState.collect {} }
        awaitMain { model.faqState.value != null }
        assertEquals(listOf("What is a subscription?", "Can I cancel?"), model.faqState.value!!.questions.map { it.text })
    }
}
