/*
 * Feeds each kind of support row into the support action and checks where it goes. Tutorial, web
 * and chat rows push routes through the callback, while the tg: link, email and phone rows start
 * activities from the given activity. The view model reads its arguments from a URL-encoded JSON
 * string. The chat row needs the user loaded from the test server, so the test waits for that load
 * before using it.
 */
package support.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import auth.AuthTokenProvider
import localization.Translations
import network.Api
import network.RiderApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.RiderServer
import settings.SettingsRepository
import supportroute.ChatRoute
import supportroute.TutorialRoute
import supportroute.WebRoute
import testing.awaitMain
import tormevan.rider.data.support.*
import tormevan.rider.feature.support.SupportRepository
import tormevan.rider.feature.support.SupportViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportActionTest {
    private val url = RiderServer.start()
    private val tokens = AuthTokenProvider().apply { token = RiderServer.state(url).addUser("Ann", "ann@example.org") }
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)

    @After
    fun stop() = RiderServer.stop(url)

    @Test
    fun supportRowsOpenTheirRoutesAndApps() {
        // URL-encoded JSON argument; the tutorial route's id and the mail subject's suffix come
        // from it.
        val args = "%7B%22tutorialId%22%3A%22intro%22%2C%22subjectSuffix%22%3A%22Ann%22%7D"
        val model = SupportViewModel(SavedStateHandle(mapOf("argumentPlaceholder" to args)), SupportRepository(api), SettingsRepository(api))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val routes = mutableListOf<Any>()
        val action = SupportActionLambda({ route: Any -> routes += route }, model, activity, Translations(mapOf("feedback.subject" to "Help")))
        action.invoke(TutorialSupportScreenItem("Tutorial"))
        // An http link becomes a WebRoute, while the tg: link below is started as an outside
        // activity instead.
        action.invoke(WebSupportScreenItem(WebTypeData("https://help.example.org", "FAQ")))
        action.invoke(WebSupportScreenItem(WebTypeData("tg://resolve?domain=help", null)))
        action.invoke(EmailSupportScreenItem(EmailTypeData("help@example.org")))
        action.invoke(CallSupportScreenItem(CallTypeData("+100")))
        // The chat route carries the user the view model loads from the server, so the chat row is
        // used only once that user is present.
        awaitMain { model.userRepository.user.value != null }
        action.invoke(ChatSupportScreenItem("Chat"))

        val user = model.userRepository.user.value!!
        assertEquals(listOf(TutorialRoute("intro"), WebRoute("https://help.example.org", "FAQ"), ChatRoute(user)), routes)
        val started = shadowOf(activity) // the latest first
        // The intents come back in reverse of the order clicked: call, then mail, then the tg:
        // link.
        assertEquals("tel:+100", started.nextStartedActivity.dataString)
        val mail = started.nextStartedActivity
        // The subject joins the translated prefix and the argument's suffix with a dash.
        assertEquals("Help - Ann" to "help@example.org", mail.getStringExtra(Intent.EXTRA_SUBJECT) to mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertEquals("tg://resolve?domain=help", started.nextStartedActivity.dataString)

        shadowOf(activity.application).checkActivities(true) // no app takes the link
        // With activity checking on, an intent that no installed app resolves is not started, so
        // this whatsapp: link leaves nothing queued.
        action.invoke(WebSupportScreenItem(WebTypeData("whatsapp://send?phone=100", null)))
        assertEquals(null, started.nextStartedActivity)
    }
}
