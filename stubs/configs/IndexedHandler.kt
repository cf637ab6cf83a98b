// Stands in for an R8-merged lambda singleton under the invented name configs.IndexedHandler (see specs.IndexedCallback).
package configs

class IndexedHandler(@JvmField val index: Int)
