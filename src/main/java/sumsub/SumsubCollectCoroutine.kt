/*
 * Suspend callback that runs the repository's follow-up task when invoked.
 */
package sumsub

class SumsubCollectCoroutine(
    private val api: FleetRepository,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        api.followUpTask.execute()
    }
}
