/*
 * Builds one screen body from either of two sets of captured state: a location-permission set or a
 * wallet set. Each public constructor fixes the kind and stores its extra values in the shared
 * source and target fields, and invoke casts them back by kind. The casts hold only while kind
 * agrees with the constructor that built the object. State values are read on each invoke, so a
 * recomposition shows their current contents.
 */
package screencontent

import actions.PermissionActionHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import components.PanelState
import composables.LocationMandatoryContent
import composables.WalletAddBalanceButton
import kotlinx.coroutines.CoroutineScope
import location.LocationStatus
import permission.PermissionSource
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.app.ui.screens.wallet.WalletViewModel
import tormevan.rider.data.payment.WalletResponse
import scopes.ScreenScope
import uistate.ScreenUiState
import unnamed.PanelStateAction
import wallet.TopUpState
import wallet.WalletActionHandler
import wallet.WalletSelectAction

// Kind 0 shows the location-mandatory content, kind 1 the wallet content.
class MandatoryScreenContent private constructor(
    private val kind: Int,
    private val viewModel: ViewModel,
    private val source: Any,
    private val uiState: State<*>,
    private val statusState: State<*>,
    private val dataState: State<*>,
    private val coroutineScope: CoroutineScope,
    private val target: Any
) {

    /**
     * Location variant: the permission source goes into source and the intent-sender launcher into
     * target.
     */
    constructor(
        viewModel: LocationMandatoryViewModel,
        permissionSource: PermissionSource,
        uiState: MutableState<*>,
        statusState: MutableState<*>,
        dataState: MutableState<*>,
        coroutineScope: CoroutineScope,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ) : this(0, viewModel, permissionSource, uiState, statusState, dataState, coroutineScope, launcher)

    /**
     * Wallet variant: the amount state goes into source and the panel state into target.
     */
    constructor(
        viewModel: WalletViewModel,
        uiState: MutableState<*>,
        statusState: MutableState<*>,
        dataState: MutableState<*>,
        amountState: MutableState<*>,
        coroutineScope: CoroutineScope,
        panelState: PanelState
    ) : this(1, viewModel, amountState, uiState, statusState, dataState, coroutineScope, panelState)

    @Composable
    operator fun invoke(screenScope: ScreenScope) {
        when (kind) {
            0 -> {
                val model = viewModel as LocationMandatoryViewModel
                val permissionSource = source as PermissionSource
                // The third argument is true only when both the stored flag and the current
                // rationale check are true. A null flag defaults to the opposite of the check, so
                // with a null flag and the rationale check true it gives false && true = false. A
                // null location status counts as enabled.
                LocationMandatoryContent(
                    uiState.value as ScreenUiState,
                    model.appInfo.name,
                    ((statusState.value as Boolean?) ?: !permissionSource.shouldShowRationale()) &&
                        permissionSource.shouldShowRationale(),
                    permissionSource.shouldShowRationale(),
                    (dataState.value as LocationStatus?)?.enabled ?: true,
                    PermissionActionHandler(
                        permissionSource,
                        model,
                        coroutineScope,
                        dataState,
                        target as ActivityResultLauncher<IntentSenderRequest>,
                        4
                    )
                )
            }
            else -> {
                val model = viewModel as WalletViewModel
                // Top-up shows as in progress only for TopUpInProgress, a null wallet response
                // gives an empty list, and the amount goes through Number.toInt, so a Double of
                // 12.9 becomes 12.
                WalletAddBalanceButton(
                    uiState.value as ScreenUiState,
                    (statusState.value as TopUpState?) == TopUpState.TopUpInProgress,
                    WalletSelectAction(3, model),
                    (dataState.value as WalletResponse?)?.items ?: emptyList(),
                    ((source as State<*>).value as Number).toInt(),
                    WalletActionHandler(2, model),
                    PanelStateAction(2, target as PanelState, coroutineScope)
                )
            }
        }
    }
}
