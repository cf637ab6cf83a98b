package lambdas

import app.taxi.home.TaxiRideSearchTime
import app.taxi.home.TaxiSearch

/**
 * The transforms the app hands to Rd.F0_2 (combine of two flows), by [kind]: 10 turns
 * app.taxi.home.TaxiRideSearchState's (search time, ride id) into the running TaxiSearch, or null while none runs.
 */
class FlowTransformLambda(@Suppress("UNUSED_PARAMETER") receiver: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? = when (kind) {
        10 -> if (first is TaxiRideSearchTime && second is Int) TaxiSearch(second, first) else null
        else -> throw IllegalArgumentException("FlowTransformLambda kind $kind")
    }
}
