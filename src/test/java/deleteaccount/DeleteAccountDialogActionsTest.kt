/*
 * Tests the delete-account dialog, both through its Compose content and through its dismiss
 * action, with one DeleteAccountViewModel wired to a fake rider server. The navigator starts on
 * deleteAccountRoute above homeRoute. The model shares rider.tokens, so a deletion shows up as a
 * cleared token. Host serves that same model for any view-model lookup, so the dialog acts on the
 * instance the test inspects.
 */
package deleteaccount

import android.content.ContextWrapper
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableCreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import network.NetworkClient
import org.robolectric.RuntimeEnvironment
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

    /** A host whose view models (the dialog's, through hiltViewModel) are [model]. */
    private inner class Host : ContextWrapper(RuntimeEnvironment.getApplication()), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelCreationExtras: CreationExtras = MutableCreationExtras()
        // The factory ignores modelClass and returns the one model for every request.
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        }
    }

    @Test
    fun theDialogAsksAndDeletesOnConfirm() {
        val view = ComposeView(Host())
        view.setContent { composer, changed -> DeleteAccountContent.invoke(navigator.controller!!.currentBackStackEntry!!, composer as H0.m_2, changed) }
        // The title shows its key text.
        assertEquals("delete.account.title", view.findByText("delete.account.title")!!.text)
        view.click("delete.account.confirm")
        awaitMain { rider.tokens.token == null }
        assertEquals(0, rider.server.users.size)
        // Confirming removes the server's only user, clears the token and pops back to homeRoute.
        assertEquals(listOf("homeRoute"), navigator.routes)
    }

    @Test
    fun dismissingKeepsTheAccount() {
        // The dismiss action pops the dialog without calling the server, so the user and a null
        // deletionFailure remain.
        DeleteAccountDialogActions(0, model).invoke()
        assertEquals(listOf("homeRoute"), navigator.routes)
        assertEquals(1, rider.server.users.size)
        assertNull(model.sessionManager.deletionFailure.value)
    }
}
