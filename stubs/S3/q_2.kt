// Stands in for paging's CombinedLoadStates under its obfuscated name S3.q_2.
package S3

data class q_2(@JvmField val refresh: Any?, @JvmField val prepend: Any?, @JvmField val append: Any?)
