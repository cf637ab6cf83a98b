// Stands in for a set filter (a Guava Predicate) under the invented name filters.ElementFilter: accepts
// the elements its test accepts.
package filters

class ElementFilter(private val test: (Any?) -> Boolean) : base.Predicate {
    override fun apply(input: Any?): Boolean = test(input)
}
