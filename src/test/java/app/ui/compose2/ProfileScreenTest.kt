/*
 * Renders the profile screen over a test rider server and checks that editing the name writes into
 * the model's UI state. One settings repository is shared between the session store and the model.
 * The press on profile.edit comes before typing. The assertions read the state flow's current
 * value directly and then look for the save control.
 */
package app.ui.compose2

import androidx.compose.ui.platform.ComposeView
import network.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profilestate.ProfilePhotoState
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import tormevan.app.ui.screens.profile.ProfileViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileScreenTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun editingTheNameChangesTheProfileState() {
        val settings = SettingsRepository(rider.api())
        // The state collector gets a bare Navigator, since this test checks no navigation.
        val model = ProfileViewModel(UserSessionStore(settings, rider.tokens), RideStateRepository(StateCollector(rider.tokens, navigation.Navigator())),
            settings, NetworkClient(rider.api()))
        val view = ComposeView(RuntimeEnvironment.getApplication()).apply { setContent { c, changed -> ProfileScreen(model, c as H0.m_2, changed, 0) } }
        view.click("profile.edit")
        view.type("profile.name", "Ann Lee")
        // The cast fails the test unless the state after editing is a ProfilePhotoState; its name
        // must hold the typed text at once.
        assertEquals("Ann Lee", (model.uiState.flow.value as ProfilePhotoState).name)
        assertEquals(true, view.findByText("profile.save") != null)
    }
}
