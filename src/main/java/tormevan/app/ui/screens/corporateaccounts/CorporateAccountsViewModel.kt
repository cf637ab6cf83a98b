/*
 * Decodes the screen's route argument from saved state and passes its controlFlow into a loader
 * for corporate accounts. The loader's state becomes a result flow, held as a StateFlow that
 * starts at null. Construction throws if the argument is absent or decodes to JSON null.
 */
package tormevan.app.ui.screens.corporateaccounts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.compose.toResultFlow
import com.squareup.moshi.Moshi
import core.NetworkClient
import corporate.CorporateAccountRepository
import corporate.LoadCorporateAccounts
import corporate.ObserveCorporateAccounts
import java.net.URLDecoder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import loading.DataLoader
import navigation.EventLogger

class CorporateAccountsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: NetworkClient,
    val navigator: EventLogger,
    corporateAccountRepository: CorporateAccountRepository,
) : ViewModel() {
    /**
     * The route carries URL-encoded JSON, so %7B%22controlFlow%22%3A%22a%22%7D decodes to
     * {"controlFlow":"a"} before parsing.
     */
    private val args = savedStateHandle.get<String?>("argumentPlaceholder")?.let { routeState ->
        Moshi.Builder().build().adapter(CorporateAccountsArgs::class.java)
            .fromJson(URLDecoder.decode(routeState, "utf-8"))!!
    } ?: throw Throwable("argumentPlaceholder not set")

    /**
     * This must stay below args, because properties initialize in declaration order.
     */
    private val args2 = LoadCorporateAccounts(corporateAccountRepository, args.controlFlow, null)
    private val jVar = DataLoader(
        args2,
        corporateAccountRepository.dispatcher,
        observe = ObserveCorporateAccounts(corporateAccountRepository, null),
    )

    val accountsFlow = jVar
    /**
     * The upstream keeps running for 5000 ms after the last collector leaves, so a quick rotation
     * does not restart it.
     */
    val accountsState =
        toResultFlow(jVar.state).stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000 * 5), null)
}
