package tormevan.core.ui.screens.apierror

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import network.NetworkClient

/** The API-error dialog's view model; it holds what the DI gives it. */
class ApiErrorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    private val navigator: Navigator,
) : ViewModel() {
    /** What the dialog shows, as its route put it (ComposeScreensKt.apiErrorRoute, with the API's Moshi). */
    val args: DialogArgs = network.Api.moshi.adapter(DialogArgs::class.java).fromJson(
        java.net.URLDecoder.decode(checkNotNull(savedStateHandle.get<String>("argumentPlaceholder")), "utf-8"))!!

    fun close() = navigator.navigate(navigation.PopBackStack("apiErrorRoute/{argumentPlaceholder}", true))

    /** The dialog's action: it closes, answering true (Ge.f_2.ApiErrorNavigationResult) to the screen below. */
    fun confirm() = navigator.navigate(navigation.PopBackStack("apiErrorRoute/{argumentPlaceholder}", true, navigation.NavigationResult(true, Ge.f_2.ApiErrorNavigationResult.name)))
}
