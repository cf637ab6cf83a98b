/*
 * Renders a small Compose tree around the code input view model and drives it by typing. One field
 * is wired to the view model through CodeInputTextSetter, which is given the view model's setCode
 * method. A second field keeps its draft in locally remembered state. After typing into both
 * fields and idling the main looper, the test checks three things: that the code reached the model
 * and its UI state, that each field shows its own text, and that the screen lists both labels and
 * the echoed code in order.
 */
package uiactions

import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.SavedStateHandle
import network.Api
import network.NetworkClient
import network.RiderApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.navigatorWith
import tormevan.app.ui.screens.codeinput.CodeInputViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CodeInputFieldTest {
    @Test
    fun typedCodeReachesTheViewModelAndTheScreen() {
        val api = Api.retrofit("http://127.0.0.1/").create(RiderApi::class.java)
        // The saved state holds the JSON placeholder argument that the screen reads, so no back
        // stack entry is needed.
        val model = CodeInputViewModel(
            SavedStateHandle(mapOf("argumentPlaceholder" to "{\"isFromScanButton\":true}")),
            navigatorWith("codeInputRoute"),
            NetworkClient(api),
        )
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            // Collecting the flow as Compose state makes the field and the text below recompose
            // whenever setCode changes it.
            val code by model.uiState.collectAsState()
            // The field's own draft text starts from EmptyTextSupplier's empty state.
            @Suppress("UNCHECKED_CAST")
            val draft = remember(EmptyTextSupplier.INSTANCE) as MutableState<String>
            Column {
                Ui.field(currentComposer, code, CodeInputTextSetter(1, model, CodeInputViewModel::class.java, "setCode", "setCode(Ljava/lang/String;)V", 0), label = "Code")
                Ui.field(currentComposer, draft.value, { draft.value = it }, label = "Note")
                Text("Entered: $code")
            }
        }
        // Before any typing, the code field shows an empty value.
        assertEquals("", view.findByText("Code")!!.value)

        view.type("Code", "AB12")
        view.type("Note", "gate 3")
        // Pending main-looper work is flushed so that recomposition runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("AB12", model.code)
        assertEquals("AB12", model.uiState.value)
        assertEquals("AB12", view.findByText("Code")!!.value)
        assertEquals("gate 3", view.findByText("Note")!!.value)
        // Text nodes come out in composition order: the two labels first, then the echo line.
        assertEquals(listOf("Code", "Note", "Entered: AB12"), view.root.texts())
    }
}
