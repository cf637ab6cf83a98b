package tormevan.app.ui.screens.home

import Ze.LockedRideCard
import Ze.ManualUnlockCard
import Ze.NoRideCard
import Ze.RideCardState
import android.app.Activity
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import navigation.Navigator
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.rider.feature.support.SupportArgs

/**
 * What a tap on the home's ride card does in [area] ("RENTAL", "SHARING"): a locked account opens the
 * wallet (to pay the debt), a restricted rider gets support, a manual unlock shows how to unlock; the
 * completed-ride card only informs.
 */
class RideCardActions(private val navigator: Navigator, private val area: String) {
    @Suppress("UNUSED_PARAMETER")
    fun handle(card: RideCardState, scope: CoroutineScope, activity: Activity) {
        when (card) {
            LockedRideCard -> navigator.navigate(M6.walletDestination(WalletArgs(area)))
            NoRideCard -> navigator.navigate(app.ui.supportDestination(SupportArgs(null, area)))
            is ManualUnlockCard -> Toast.makeText(activity, card.message, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }
}
