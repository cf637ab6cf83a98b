/*
 * Checks the Submit and Close buttons of the code input screen. screen() stacks the home, scanner
 * and code input routes and builds the view model from the code input entry's saved state. It then
 * renders a code field and two buttons whose handlers are CodeInputNavigator instances built with
 * the values 1 and 0. Submitting a typed code pops both screens and leaves a ScannedCode result on
 * home, while closing pops only the code input.
 */
package uiactions

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.ComposeView
import actions.ScannedCode
import network.Api
import network.NetworkClient
import network.RiderApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.codeinput.CodeInputViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CodeInputNavigatorTest {
    /**
     * Every route pattern has to be registered before the test navigates to it.
     */
    private val navigator = navigatorWith("homeRoute", "scanCodeRoute/{argumentPlaceholder}", "codeInputRoute/{argumentPlaceholder}")

    private fun screen(): Pair<CodeInputViewModel, ComposeView> {
        navigator.controller!!.navigate(routeWith("scanCodeRoute/{argumentPlaceholder}", "{}"))
        // Navigating in this order puts the scanner directly under the code input entry, which
        // both tests pop through.
        navigator.controller!!.navigate(routeWith("codeInputRoute/{argumentPlaceholder}", """{"isFromScanButton":true}"""))
        // The view model reads its arguments from the current entry's saved state, so it has to be
        // built after the second navigate.
        val model = CodeInputViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, navigator,
            NetworkClient(Api.retrofit("http://127.0.0.1/").create(RiderApi::class.java)))
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            val code by model.uiState.collectAsState()
            Column {
                Ui.field(currentComposer, code, CodeInputTextSetter(1, model, CodeInputViewModel::class.java, "setCode", "setCode(Ljava/lang/String;)V", 0), label = "Code")
                Ui.button(currentComposer, CodeInputNavigator(1, model)) { Text("Submit") }
                Ui.button(currentComposer, CodeInputNavigator(0, model)) { Text("Close") }
            }
        }
        return model to view
    }

    @Test
    fun submittingATypedCodeHandsItToTheScreenUnderTheScanner() {
        val (_, view) = screen()
        view.type("Code", "AB12")
        view.click("Submit")
        assertEquals(listOf("homeRoute"), navigator.routes)
        // The result is stored under ScanCodeNavigationResult on the home entry and holds the
        // typed code, an empty string and true.
        assertEquals(ScannedCode("AB12", "", true), navigator.controller!!.currentBackStackEntry!!.savedStateHandle.get<Any>("ScanCodeNavigationResult"))
    }

    @Test
    fun closingLeavesTheScanner() {
        screen().second.click("Close")
        // Close pops only the code input, which leaves the scanner on top.
        assertEquals(listOf("homeRoute", "scanCodeRoute/{argumentPlaceholder}"), navigator.routes)
    }
}
