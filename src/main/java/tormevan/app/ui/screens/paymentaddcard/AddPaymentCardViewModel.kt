/*
 * Builds the add-card screen's arguments by URL-decoding the saved "argumentPlaceholder" string as
 * UTF-8 and parsing it as AddPaymentCardArgs, and lets the screen pop back through the navigator.
 */
package tormevan.app.ui.screens.paymentaddcard

import Kg.NetworkClient
import Z9.Moshi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.net.URLDecoder
import ug.EventLogger
import ug.NavigationRequest

class AddPaymentCardViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: EventLogger,
    private val coroutineScope: NetworkClient
) : ViewModel() {
    private val arguments = Moshi.Builder().build()
    /**
     * Parsed once at construction, so a missing entry throws before the ViewModel can be used.
     */
    val args =
        arguments.adapter(AddPaymentCardArgs::class.java)
            .fromJson(
                URLDecoder.decode(
                    savedStateHandle.get<String>("argumentPlaceholder")
                        ?: throw Throwable("argumentPlaceholder not set"), "utf-8"
                )
            )

    fun navigateToPopUp(){
        // Pops to onDismissPopUpTo inclusively when it is set; otherwise pops this screen's own
        // route, removing this screen as well.
        navigator.navigate(
            args!!.onDismissPopUpTo?.let { NavigationRequest(it, inclusive = true) }
                ?: NavigationRequest("addPaymentCardRoute/{argumentPlaceholder}",
                inclusive = true)
        )
    }

}
