package tormevan.core.ui.screens.nointernet

import androidx.lifecycle.ViewModel
import navigation.EventLogger
import reporting.ErrorReporter

/**
 * Has no body; it only holds the injected reporter and logger.
 */
class NoInternetViewModel(
    private val navigator: ErrorReporter,
    private val router: EventLogger,
) : ViewModel() {
    /** The texts the dialog shows (the network client keeps them). */
    val translationsRepository: lg.k_2 get() = navigator

    fun close() = router.navigate(navigation.PopBackStack("noInternetRoute", true))
}
