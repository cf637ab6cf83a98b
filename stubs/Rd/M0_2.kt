// Stands in for kotlinx.coroutines.flow's SafeFlow (the flow { } builder's flow) under its obfuscated
// name Rd.M0_2: collecting it runs [block] with the collector.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Rd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class M0_2(block: suspend (FlowCollector<Any?>) -> Unit) : i_2, Flow<Any?> by flow({ block(this) })
