// Stands in for kotlinx.coroutines.channels under obfuscated names: Qd.m_2 SendChannel (o is trySend),
// Qd.w_2 ProducerScope (the scope a callbackFlow or produce block sends from) and Qd.v_2 its coroutine
// class (ChannelCoroutine), here a view that forwards to a real producer scope.
package Qd

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

interface m_2 : SendChannel<Any?> {
    /** trySend: adds the element when the channel has room, without suspending; the ChannelResult says how it went. */
    fun o(element: Any?): Any? = trySend(element)
}

interface w_2 : ProducerScope<Any?>, Od.E_2, m_2

open class v_2(private val target: ProducerScope<Any?>) : w_2, ProducerScope<Any?> by target {
    override fun toString() = target.toString()
}
