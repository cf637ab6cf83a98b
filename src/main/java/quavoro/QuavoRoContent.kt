/*
 * Compose content lambda that renders the cancel-taxi-ride screen, ignoring its scope argument.
 */
package quavoro

import H0.m_2
import O3.n_2
import common.CancelTaxiRideScreen

object QuavoRoContent : (n_2, m_2, Int) -> Unit {
    override fun invoke(scope: n_2, composer: m_2, changed: Int) {
        CancelTaxiRideScreen(null, composer, 0, 1)
    }
}
