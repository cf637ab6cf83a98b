// Stands in for Compose foundation's LazyListScopeImpl under the invented name app.lazy.LazyScopeImpl.
package app.lazy

typealias LazyScopeImpl = androidx.compose.foundation.lazy.LazyListScope
