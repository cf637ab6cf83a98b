/*
 * Rebuilds the payment-success arguments when the view model is created. It reads the encoded
 * string stored under "argumentPlaceholder" in the saved state, URL-decodes it as UTF-8, and
 * parses it with Moshi into args.
 */
package tormevan.app.ui.screens.paymentsuccess

import Kg.NetworkClient

import L3.g_2

import Z9.Moshi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import java.net.URLDecoder

import ug.EventLogger

class PaymentSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: EventLogger,
    val scope: NetworkClient
) : ViewModel() {
    val args: PaymentSuccessArgs
    init {
        val moshi = Moshi(g_2(2))
        val argumentPlaceholder = savedStateHandle.b<String>("argumentPlaceholder")
        // A missing key makes construction throw, so the view model cannot exist without
        // arguments.
        if (argumentPlaceholder == null) {
            throw Throwable("argumentPlaceholder not set")
        }
        this.args = moshi.adapter(PaymentSuccessArgs::class.java).fromJson(
            URLDecoder.decode(
                argumentPlaceholder,
                "utf-8"
            )
        ) as PaymentSuccessArgs
    }
}
