/*
 * Suspend callback bound to one verification id; each invocation requests a new Sumsub token.
 */
package sumsub

import tormevan.rider.data.sumsub.Sumsub

class SumsubTokenCoroutine(
    private val api: FleetRepository,
    private val userVerificationId: String,
) : suspend () -> Sumsub {

    override suspend operator fun invoke(): Sumsub {
        return api.sumsubApi.fetchAccessToken(userVerificationId)
    }
}
