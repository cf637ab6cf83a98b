// Stands in for Compose foundation's items(list) adapters under the invented name
// app.ui.bindings.IndexedLambda: an index of [items] mapped through [selector] (kind 5 the key, 6 the
// content type).
package app.ui.bindings

class IndexedLambda(private val items: List<*>, @JvmField val kind: Int, private val selector: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
