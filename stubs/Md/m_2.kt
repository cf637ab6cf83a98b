// Stands in for kotlin-stdlib's StringsKt (text functions) under the obfuscated name Md.m_2:
// l0 is replace(old, new) with its defaults (case-sensitive).
package Md

object m_2 {
    @JvmStatic
    fun l0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
