// Stands in for Guava's Sets.FilteredSet and FilteredSortedSet under invented names (guava): a live view
// of the unfiltered set holding the elements the predicate accepts; adding a rejected element fails.
package collect

import java.util.SortedSet

open class FilteredSet(@JvmField val unfiltered: Set<*>, @JvmField val predicate: base.Predicate) : AbstractMutableSet<Any?>() {
    override val size: Int
        get() = unfiltered.count { predicate.apply(it) }

    override fun contains(element: Any?): Boolean = unfiltered.contains(element) && predicate.apply(element)

    override fun iterator(): MutableIterator<Any?> {
        val iterator = unfiltered.filter { predicate.apply(it) }.iterator()
        return object : MutableIterator<Any?> {
            override fun hasNext() = iterator.hasNext()

            override fun next() = iterator.next()

            override fun remove() = throw UnsupportedOperationException()
        }
    }

    override fun add(element: Any?): Boolean {
        require(predicate.apply(element)) { "The element is not accepted by the filter" }
        @Suppress("UNCHECKED_CAST")
        return (unfiltered as MutableSet<Any?>).add(element)
    }
}

class FilteredSortedSet(unfiltered: SortedSet<*>, predicate: base.Predicate) : FilteredSet(unfiltered, predicate)
