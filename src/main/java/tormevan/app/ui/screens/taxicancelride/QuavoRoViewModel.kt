package tormevan.app.ui.screens.taxicancelride

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import navigation.Navigator
import network.NetworkClient
import state.RideStateRepository
import taxidata.TaxiRepository

/**
 * The cancel-taxi-ride dialog (quavoro.QuavoRoDialogActions runs its buttons): [dispatcher] runs the
 * cancel request, which goes to [navigator] (the taxi repository); [scope] (the app's navigator)
 * closes the dialog.
 */
class QuavoRoViewModel(
    savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    val scope: Navigator,
    val dispatcher: RideStateRepository,
    val navigator: TaxiRepository,
) : ViewModel() {
    val args: QuavoRoArgs = Moshi.Builder().build().adapter(QuavoRoArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** True while the cancel request runs. */
    val cancellingFlow: Rd.e1_2 = Rd.f1_2.a(false)

    /** The dialog's texts come from the network client. */
    val translationsRepository get() = networkClient
}
