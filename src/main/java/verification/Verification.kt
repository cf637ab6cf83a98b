package verification

import android.app.Activity
import com.ixrevan.sns.core.SNSMobileSDK
import domain.FareCalculator
import sumsub.SumsubTokenCoroutine
import tormevan.rider.data.sumsub.Sumsub

/** Asks the server for the access token of the identity verification [verificationId]. */
class FetchVerificationRequest(repository: FareCalculator, verificationId: String, completion: Any?) : suspend () -> Sumsub {
    private val token = SumsubTokenCoroutine(repository.fleetRepository, verificationId)

    override suspend fun invoke(): Sumsub = token()
}

/** Starts the verification flow with the token from [activity]; [onDismiss] runs when the rider leaves it. */
class StartVerificationActivity(val activity: Activity, val onDismiss: () -> Any?, completion: Any?) : suspend (Sumsub) -> Unit {
    override suspend fun invoke(sumsub: Sumsub) {
        SNSMobileSDK.launch(activity, sumsub.token) { onDismiss() }
    }
}
