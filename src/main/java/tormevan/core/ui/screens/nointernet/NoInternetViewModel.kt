package tormevan.core.ui.screens.nointernet

import androidx.lifecycle.ViewModel
import navigation.EventLogger
import reporting.ErrorReporter

/**
 * The no-internet dialog: its texts come from the injected reporter (the network client), and it closes through the logger (the navigator).
 */
class NoInternetViewModel(
    private val navigator: ErrorReporter,
    private val router: EventLogger,
) : ViewModel() {
    /** The texts the dialog shows (the network client keeps them). */
    val translationsRepository: lg.k_2 get() = navigator

    fun close() = router.navigate(navigation.PopBackStack("noInternetRoute", true))
}
