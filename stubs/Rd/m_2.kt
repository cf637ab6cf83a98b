// Stands in for the flow kotlinx.coroutines' flowOf(value) builds, under its obfuscated name Rd.m_2:
// it gives that one value to each collector.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Rd

import kotlinx.coroutines.flow.FlowCollector

class m_2(private val value: Any?) : i_2 {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(value)
}
