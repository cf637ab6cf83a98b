/*
 * Keeps the text of a code entry screen in saved state so it survives process recreation, and
 * exposes it as a StateFlow through snapshotFlow; writes through code update that state and so the
 * flow. Its arguments are parsed once, at construction, from the saved-state handle.
 */
package tormevan.app.ui.screens.codeinput

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.squareup.moshi.Moshi
import data.NetworkClient
import java.net.URLDecoder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import logging.EventLogger

class CodeInputViewModel(
    savedStateHandle: SavedStateHandle,
    internal val dispatcher: EventLogger,
    private val store: NetworkClient
) : ViewModel() {

    // Arguments arrive URL-encoded as JSON under the navigation placeholder key
    internal val args: CodeInputArgs = run {
        val moshi = Moshi.Builder().build()
        // A missing key makes construction of the ViewModel fail.
        val argumentPlaceholder = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")

        val decoded = URLDecoder.decode(argumentPlaceholder, "utf-8")

        // Moshi finds the adapter declared by @JsonClass; a JSON null fails the cast.
        moshi.adapter(CodeInputArgs::class.java).fromJson(decoded) as CodeInputArgs
    }

    @OptIn(SavedStateHandleSaveableApi::class)
    private var _code by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * snapshotFlow emits when the snapshot state changes and skips equal values; "" shows before
     * the first emission.
     */
    val uiState: StateFlow<String> = snapshotFlow { _code }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            ""
        )

    /** The entered code, as the code field and its actions write and read it. */
    var code: String
        get() = _code
        set(value) {
            _code = value
        }
}
