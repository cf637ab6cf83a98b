// Stands in for Guava's set pieces under obfuscated names (guava): U_2 a set (SetView's base), v0_2 the
// union view of two sets (Sets.union): the first set's elements, then the second's not in the first.
package Z7

interface U_2<E> : Set<E>

class v0_2<E>(private val set1: Set<E>, private val set2: Set<E>) : AbstractSet<E>(), U_2<E> {
    override val size: Int
        get() = set1.size + set2.count { it !in set1 }

    override fun contains(element: E): Boolean = element in set1 || element in set2

    override fun iterator(): Iterator<E> = (set1.asSequence() + set2.asSequence().filter { it !in set1 }).iterator()
}
