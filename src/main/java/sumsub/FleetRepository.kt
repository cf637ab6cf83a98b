package sumsub

/** The fleet-side repository: the identity-verification API and the task to run after a verification. */
class FleetRepository(val sumsubApi: SumsubApi, val followUpTask: FollowUpTask)

/** Work to run after the identity-verification flow, such as reloading the user. */
fun interface FollowUpTask {
    suspend fun execute()
}
