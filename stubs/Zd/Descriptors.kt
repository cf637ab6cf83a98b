// Stands in for kotlinx.serialization.descriptors under its obfuscated names (R8-shrunk
// kotlinx-serialization-core): g_2 SerialDescriptor (a serialName, e kind, g getElementName,
// d getElementIndex, i getElementDescriptor), d_2 PolymorphicKind, f_2 PrimitiveKind, n_2 StructureKind
// (a CLASS, b LIST, c MAP), l_2.a SerialKind.ENUM, k_2.a SerialKind.CONTEXTUAL. The descriptors are the
// real library's; g_2.of gives a real descriptor this name.
@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package Zd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias d_2 = PolymorphicKind

typealias f_2 = PrimitiveKind

object n_2 {
    @JvmField
    val a: SerialKind = StructureKind.CLASS

    @JvmField
    val b: SerialKind = StructureKind.LIST

    @JvmField
    val c: SerialKind = StructureKind.MAP
}

object l_2 {
    @JvmField
    val a: SerialKind = SerialKind.ENUM
}

object k_2 {
    @JvmField
    val a: SerialKind = SerialKind.CONTEXTUAL
}

interface g_2 : SerialDescriptor {
    fun a(): String = serialName

    fun e(): SerialKind = kind

    fun g(index: Int): String = getElementName(index)

    fun d(name: String): Int = getElementIndex(name)

    fun i(index: Int): g_2 = of(getElementDescriptor(index))

    companion object {
        @JvmStatic
        fun of(descriptor: SerialDescriptor): g_2 = descriptor as? g_2 ?: Named(descriptor)
    }
}

private class Named(val real: SerialDescriptor) : g_2, SerialDescriptor by real {
    override fun equals(other: Any?): Boolean = other is Named && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
