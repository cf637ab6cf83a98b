// Stands in for Compose UI's Modifier companion and alignments under obfuscated names (compose-ui AAR):
// l_2 is Modifier.Companion (l_2.a the empty modifier), a_2 Alignment's companion (k CenterVertically,
// m Start, with the other alignments compiled-form code reads), f_2 an alignment; Chain shows any
// modifier chain as a T0.o_2.
package T0

import androidx.compose.ui.Modifier

class l_2 private constructor() : o_2 {
    override fun then(other: Modifier): Modifier = other

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

    override fun toString() = "Modifier"

    companion object {
        @JvmField
        val a = l_2()
    }
}

/** A modifier chain seen as T0.o_2. */
class Chain(private val modifier: Modifier) : o_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = modifier.foldIn(initial, operation)

    override fun equals(other: Any?) = other is Chain && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()

    companion object {
        /** [modifier] (the empty one for null) with [element] appended, as T0.o_2. */
        @JvmStatic
        fun of(modifier: Modifier?, element: Modifier): o_2 {
            val chain = (modifier ?: l_2.a) then element
            return chain as? o_2 ?: Chain(chain)
        }
    }
}

interface f_2 {
    val name: String
}

/** Alignment's companion in compiled form: the same values as androidx.compose.ui.Alignment's. */
object a_2 {
    @JvmField val a: f_2 = androidx.compose.ui.Alignment.TopStart
    @JvmField val c: f_2 = androidx.compose.ui.Alignment.Center
    @JvmField val e: f_2 = androidx.compose.ui.Alignment.CenterStart
    @JvmField val k: f_2 = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val m: f_2 = androidx.compose.ui.Alignment.Start
    @JvmField val n: f_2 = androidx.compose.ui.Alignment.CenterHorizontally
}
