// Stands in for kotlin.collections.CollectionsKt under the invented name app.collections.CollectionOpsKt.
package app.collections

typealias CollectionOpsKt = collections.CollectionOpsKt
