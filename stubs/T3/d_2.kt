// Stands in for paging-compose's LazyPagingItems under its obfuscated name T3.d_2: d is its load state
// (S3.q_2), a Compose state the collector of load states updates.
package T3

class d_2 {
    @JvmField
    val d: androidx.compose.runtime.MutableState<S3.q_2?> = androidx.compose.runtime.mutableStateOf(null)
}
