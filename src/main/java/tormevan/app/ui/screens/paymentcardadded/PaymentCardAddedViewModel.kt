/*
 * Builds the card-added screen's arguments by URL-decoding the saved "argumentPlaceholder" entry
 * and parsing it as PaymentCardAddedArgs. On request, it pops back through the navigator,
 * attaching a result key only on its fallback route.
 */
package tormevan.app.ui.screens.paymentcardadded

import Kg.NetworkClient
import Z9.Moshi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.net.URLDecoder
import nf.PaymentCardAddedResult
import ug.EventLogger
import ug.NavigationRequest
import ug.NavigationResultKey

class PaymentCardAddedViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: EventLogger,
    private val coroutineScope: NetworkClient
) : ViewModel() {
    private val arguments = Moshi.Builder().build()
    /**
     * Parsed once at construction; a missing entry throws a Throwable.
     */
    val args =
        arguments.adapter(PaymentCardAddedArgs::class.java)
            .fromJson(
                URLDecoder.decode(
                    savedStateHandle.get<String>("argumentPlaceholder")
                        ?: throw Throwable("argumentPlaceholder not set"), "utf-8"
                )
            )

    /**
     * With onDismissPopUpTo set, that route is popped inclusively with no result key. Otherwise
     * this screen's own route is popped, and a NavigationResultKey of PaymentCardAddedResult named
     * "PaymentCardAddedNavigationResult" is attached.
     */
    fun navigateToPopUp() {
        navigator.navigate(
            args!!.onDismissPopUpTo?.let {
                NavigationRequest(
                    it, inclusive = true
                )
            }
                ?: NavigationRequest("paymentCardAddedRoute/{argumentPlaceholder}", inclusive = true,
                    navigationResultKey = NavigationResultKey(PaymentCardAddedResult,
                        "PaymentCardAddedNavigationResult", null))
        )
    }
}
