/*
 * Collects source.a.j with an x1_2 built from J0_2.Open, that state and x0_2(256, 50).
 */
package Ze

import support.ui.x0_2
import wg.B1_2
import wg.I0_2
import wg.J0_2
import wg.x1_2

suspend fun openChannelCollector(
    source: I0_2,
) {
    val animationSpec = x0_2(256, 50)
    val state: B1_2 = source.a
    state.j.collect(x1_2(J0_2.Open, state, animationSpec))
}
