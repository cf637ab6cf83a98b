// Stands in for Guava's Predicate and Predicates.and under invented names (guava): AndPredicate accepts
// what every one of its predicates accepts.
package base

fun interface Predicate {
    fun apply(input: Any?): Boolean
}

class AndPredicate(private val components: List<Predicate>) : Predicate {
    override fun apply(input: Any?): Boolean = components.all { it.apply(input) }
}
