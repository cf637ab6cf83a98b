/*
 * Kind 0 ignores its argument and creates a new EntryStateModel; any other kind returns a pair's
 * first value as a String.
 */
package app.lambda

import app.core.Pair
import app.functions.Consumer1

class FactoryLambda(@JvmField val kind: Int) : Consumer1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> EntryStateModel()
        else -> (p1 as Pair<*, *>).first as String
    }

    companion object {
        @JvmField
        val instance = FactoryLambda(0)
    }
}
