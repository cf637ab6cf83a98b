// Stands in for kotlin.Pair under its obfuscated name qd.h_2 (a class, for Java callers too).
package qd

data class h_2(@JvmField val first: Any?, @JvmField val second: Any?) : java.io.Serializable
