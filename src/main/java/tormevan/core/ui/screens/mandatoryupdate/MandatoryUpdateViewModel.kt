/*
 * Builds the dialog arguments at construction: the saved-state entry argumentPlaceholder is
 * URL-decoded as UTF-8 and parsed as JSON into MandatoryUpdateDialogArgs.
 */
package tormevan.core.ui.screens.mandatoryupdate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import reporting.ErrorReporter

internal class MandatoryUpdateViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: ErrorReporter,
) : ViewModel() {
    /**
     * A missing entry throws Throwable; malformed JSON or a missing updateLink throws from
     * parsing, so construction fails.
     */
    val args: MandatoryUpdateDialogArgs =
        Moshi.Builder().build().let { moshi ->
            val json = URLDecoder.decode(
                savedStateHandle.get<String>("argumentPlaceholder")
                    ?: throw Throwable("argumentPlaceholder not set"),
                "utf-8"
            )
            moshi
                .adapter(MandatoryUpdateDialogArgs::class.java)
                .fromJson(json)!!
        }
}
