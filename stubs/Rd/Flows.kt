// Stands in for kotlinx.coroutines.flow's Flow (Rd.i_2), StateFlow (Rd.c1_2), MutableStateFlow
// (Rd.e1_2, where k is setValue and j compareAndSet) and StateFlowKt's factory (Rd.f1_2.a) under their obfuscated names.
// Written in Kotlin: javac can't declare a Java type that is both a Flow and a StateFlow.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Rd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface i_2 : Flow<Any?>

interface c1_2 : i_2, StateFlow<Any?>

interface e1_2 : c1_2, MutableStateFlow<Any?> {
    fun k(value: Any?) {
        this.value = value
    }

    /** compareAndSet under its obfuscated name. */
    fun j(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}

object f1_2 {
    /** MutableStateFlow(initial): a real state flow, seen as Rd.e1_2. */
    @JvmStatic
    fun a(initial: Any?): e1_2 = StateView(MutableStateFlow(initial))
}

/** Forwards every call to a real MutableStateFlow. */
internal class StateView(private val target: MutableStateFlow<Any?>) : e1_2, MutableStateFlow<Any?> by target {
    override fun toString() = target.toString()
}
