// Stands in for R8-merged lambda singletons under invented names (specs.IndexedCallback,
// IndexedTransform, configs.IndexedHandler, compat.IndexedAction): each is one lambda of a merged
// class, told apart by its index; nothing in the app invokes them.
package specs

class IndexedCallback(@JvmField val index: Int)

class IndexedTransform(@JvmField val index: Int)
