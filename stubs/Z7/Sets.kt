// Stands in for Guava's set pieces under obfuscated names (guava): U_2 a set (SetView's base), v0_2 the
// union view of two sets (Sets.union): the first set's elements, then the second's not in the first.
package Z7

interface U_2 : Set<Any?>

class v0_2(private val set1: Set<Any?>, private val set2: Set<Any?>) : AbstractSet<Any?>(), U_2 {
    override val size: Int
        get() = set1.size + set2.count { it !in set1 }

    override fun contains(element: Any?): Boolean = element in set1 || element in set2

    override fun iterator(): Iterator<Any?> = (set1.asSequence() + set2.asSequence().filter { it !in set1 }).iterator()
}
