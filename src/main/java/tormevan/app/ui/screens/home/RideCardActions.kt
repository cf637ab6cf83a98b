package tormevan.app.ui.screens.home

import Ze.LockedRideCard
import Ze.ManualUnlockCard
import Ze.NoRideCard
import Ze.RideCardState
import android.app.Activity
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.Navigator
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.rider.feature.support.SupportArgs

/**
 * What a tap on the home's ride card does in [area] ("RENTAL", "SHARING"): a locked account opens the
 * wallet (to pay the debt), a restricted rider gets support, a manual unlock shows how to unlock, a rider
 * not yet verified is asked to verify their ID (the verification the session's user names); the
 * completed-ride card only informs.
 */
class RideCardActions(private val navigator: Navigator, private val area: String, private val sessions: session.UserSessionStore) {
    fun handle(card: RideCardState, scope: CoroutineScope, activity: Activity) {
        when (card) {
            LockedRideCard -> navigator.navigate(M6.walletDestination(WalletArgs(area)))
            NoRideCard -> navigator.navigate(app.ui.supportDestination(SupportArgs(null, area)))
            is ManualUnlockCard -> Toast.makeText(activity, card.message, Toast.LENGTH_LONG).show()
            is home.PendingUserCard -> scope.launch {
                val verificationId = sessions.updates().first().user?.verificationId
                navigator.navigate(app.ui.compose.PaymentComposablesKt.idVerificationRequiredDestination(
                    tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs(verificationId)))
            }
            else -> Unit
        }
    }
}
