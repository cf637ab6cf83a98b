/*
 * Signs a freshly created server user into the real application, opens the side menu's promo
 * entry, and checks that sharing sends the rider's promo code as plain text through a chooser.
 */
package app.navigation

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

@RunWith(RobolectricTestRunner::class)
class SharePromoCodeTest {
    @Test
    fun theSideMenusPromoShowsTheRidersCodeAndSharesIt() {
        val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
        // Storing the token returned by addUser makes the app's requests act as that new user.
        component.authTokenProvider.get().token = RiderServer.state(server.url).addUser("Ann", "ann@example.org")
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        screen.click("home.menu")
        screen.click("sidebar.promo")
        // Waits for the code the server returns for this user to be composed before sharing.
        awaitMain { screen.findByText("ANN1") != null }
        screen.click("sharePromoCode.share")
        // The started activity is a chooser; the actual ACTION_SEND intent travels inside its
        // EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "ANN1", shared.action to shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    companion object {
        /**
         * JUnit needs class rules to be static, hence the getter target and JvmStatic; one server
         * serves every test in the class.
         */
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
