package uiactions

import kotlin.jvm.internal.FunctionReferenceImpl

import navigation.NavigationResult
import navigation.PopBackStack

import tormevan.app.ui.screens.codeinput.CodeInputViewModel

import navargs.RouteArgs

/**
 * Bound reference on a CodeInputViewModel: kind 1 is onSubmitCode, any other kind is
 * onCloseButtonClick.
 */
class CodeInputNavigator(
    @JvmField val kind: Int,            // 1 → pops back with a ScanCodeNavigationResult, else → plain close
    model: CodeInputViewModel,
) : FunctionReferenceImpl(
    0,
    model,
    CodeInputViewModel::class.java,
    if (kind != 1) "onCloseButtonClick" else "onSubmitCode",
    if (kind != 1) "onCloseButtonClick()V" else "onSubmitCode()V",
    0,
), () -> Any? {
    override fun invoke() {
        // Kind 1 submits; every other kind closes, as its reference name says.
        when (kind == 1) {
            false -> {
                val receiver = receiver as CodeInputViewModel
                val destination = PopBackStack("codeInputRoute/{argumentPlaceholder}", true)
                receiver.dispatcher.b(destination)
            }
            else -> {
                val receiver = receiver as CodeInputViewModel
                // Pops back to the scan route, carrying the current uiState text, an empty second
                // field and the screen's type. The uiState value must be a String or the cast
                // throws.
                val destination = PopBackStack(
                    "scanCodeRoute/{argumentPlaceholder}",
                    true,
                    NavigationResult(
                        RouteArgs(receiver.uiState.value as String, "", receiver.args.isFromScanButton),
                        "ScanCodeNavigationResult",
                        null,
                    ),
                )
                // The result travels inside the pop itself, so no separate result call is needed.
                receiver.dispatcher.b(destination)
            }
        }
    }
}
