// Stands in for kotlin.collections' firstOrNull under its obfuscated name rd.v2.
package rd

fun <T> List<T>.v2(): T? = firstOrNull()
