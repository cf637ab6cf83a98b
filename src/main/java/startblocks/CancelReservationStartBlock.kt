package startblocks

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tormevan.app.ui.screens.reservationcancel.CancelReservationViewModel

/**
 * Keeps the cancel-reservation screen open until the reservation expires (its args give the
 * elapsed-realtime it ends at), then closes it: nothing is left to cancel. [completion] is the
 * compiled lambda's and unused.
 */
class CancelReservationStartBlock(private val model: CancelReservationViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val expiresAt = model.args?.reservationExpirationRealtime ?: return
        delay(expiresAt - SystemClock.elapsedRealtime())
        model.navigateToCancelReservation()
    }
}
