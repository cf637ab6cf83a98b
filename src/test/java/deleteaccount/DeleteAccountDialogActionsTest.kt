package deleteaccount

import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routes
import tormevan.app.ui.screens.deleteacc.DeleteAccountViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeleteAccountDialogActionsTest {
    private val rider = Rider()
    private val navigator = navigatorWith("homeRoute", "deleteAccountRoute").apply { controller!!.navigate("deleteAccountRoute") }
    private val model = DeleteAccountViewModel(NetworkClient(rider.api()), navigator, SettingsRepository(rider.api<RiderApi>()),
        RideStateRepository(StateCollector(rider.tokens, navigator)), rider.tokens)

    @After
    fun stop() = rider.stop()

    @Test
    fun confirmingDeletesTheAccountAndEndsTheSession() {
        DeleteAccountDialogActions(1, model).invoke()
        awaitMain { rider.tokens.token == null }
        assertEquals(0, rider.server.users.size)
        assertEquals(listOf("homeRoute"), navigator.routes)
        assertEquals(true, model.loadingState.value)
    }

    @Test
    fun dismissingKeepsTheAccount() {
        DeleteAccountDialogActions(0, model).invoke()
        assertEquals(listOf("homeRoute"), navigator.routes)
        assertEquals(1, rider.server.users.size)
        assertNull(model.sessionManager.deletionFailure.value)
    }
}
