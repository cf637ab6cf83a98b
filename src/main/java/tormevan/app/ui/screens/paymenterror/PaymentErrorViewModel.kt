/*
 * Exposes the injected EventLogger as navigator and keeps a NetworkClient; it defines no methods.
 */
package tormevan.app.ui.screens.paymenterror

import Kg.NetworkClient
import androidx.lifecycle.ViewModel
import ug.EventLogger

class PaymentErrorViewModel(
    private val coroutineScope: NetworkClient,
    val navigator: EventLogger
): ViewModel() {

}
