/*
 * Calls a() on the source from a suspending function, returning nothing.
 */
package Ze

import wg.I0_2

suspend fun sourceInvoker(
    source: I0_2,
) {
    source.a()
}
