package tormevan.app.ui.screens.idverificationrequired

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import domain.FareCalculator
import java.net.URLDecoder
import navigation.Navigator
import navigation.PopBackStack
import network.NetworkClient

/**
 * Asks the rider to verify their identity (app/ui/callbacks start the verification through
 * [verificationRepository] and show [authService] while it starts).
 */
class IdVerificationRequiredViewModel(
    savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    private val navigator: Navigator,
    val verificationRepository: FareCalculator,
    private val helpers: Any,
) : ViewModel() {
    val arguments: IdVerificationRequiredArgs = Moshi.Builder().build().adapter(IdVerificationRequiredArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** True from shortly after the verification starts until it has been handed to its activity. */
    val authService: Rd.e1_2 = Rd.f1_2.a(false)

    /** Closes the screen. */
    fun onDismissRequest() = navigator.navigate(PopBackStack("idVerificationRequiredRoute/{argumentPlaceholder}", true))
}
