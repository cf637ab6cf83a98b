/*
 * Collects model.updates into a kind-0 DispatchingCollector around the held state whenever the
 * suspend lambda runs; the scope is unused.
 */
package unnamed

import H0.f0_2
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel

class LoyaltyStateCollector(
    val model: LoyaltyViewModel,
    val state: f0_2,
) : suspend (Od.E_2) -> Unit {

    override suspend fun invoke(scope: Od.E_2) {
        model.updates.collect(DispatchingCollector(0, state))
    }
}
