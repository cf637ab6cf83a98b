/*
 * A three-argument lambda that casts its arguments, calls i5_2.g with the composer and fixed
 * values, and returns x_2.a.
 */
package app.ui.callbacks

import Dd.f_2
import H0.m_2
import M6.i5_2
import O3.n_2
import kotlin.jvm.internal.Lambda
import qd.x_2

object ComposeInvokeAdapter : Lambda<Any>(3), f_2 {

    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any {
        (entry as n_2)
        composer as m_2
        (changed as Number).toInt()
        i5_2.g(null, composer, 0, 1)
        return x_2.a
    }
}
