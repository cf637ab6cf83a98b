package app.ui.chat

import io.intercom.android.sdk.Intercom

/** Support chat through Intercom: open once the SDK has been initialized with the app's keys. */
object IntercomChat {
    val isEnabled: Boolean get() = Intercom.isInitialized()
}

/** The web chat support falls back to without Intercom: open when a chat address is set. */
object FallbackChat {
    @JvmStatic
    var url: String? = null

    val isEnabled: Boolean get() = url != null
}
