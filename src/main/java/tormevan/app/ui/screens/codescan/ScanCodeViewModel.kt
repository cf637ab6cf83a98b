package tormevan.app.ui.screens.codescan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import data.NetworkClient
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mvi.StateStore
import mvi.StatefulViewModel
import scancode.ScanCodeState

class ScanCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: NetworkClient,
) : StatefulViewModel() {

    // Arguments arrive URL-encoded as JSON under the navigation placeholder key
    internal val args: ScanCodeArgs = run {
        val moshi = Moshi.Builder().build()
        // A missing argument throws during construction.
        val argumentPlaceholder = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")

        val decoded = URLDecoder.decode(argumentPlaceholder, "utf-8")

        // A JSON null literal gives null, and the cast to a non-null type then throws.
        moshi.adapter(ScanCodeArgs::class.java).fromJson(decoded) as ScanCodeArgs
    }

    /**
     * True while the scan-code route is on top (DispatchingCollector kind 23 sets it); loading is the read-only view.
     */
    @JvmField val isLoading: Rd.e1_2 = Rd.f1_2.a(false)

    @Suppress("UNCHECKED_CAST")
    val loading: StateFlow<Boolean> = isLoading.asStateFlow() as StateFlow<Boolean>

    override val uiState = StateStore(viewModelScope, ScanCodeState("", false))
}
