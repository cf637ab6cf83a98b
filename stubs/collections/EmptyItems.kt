// Stands in for Kotlin stdlib's EmptyList under the invented name collections.EmptyItems.
package collections

object EmptyItems : List<Any?> by emptyList()
