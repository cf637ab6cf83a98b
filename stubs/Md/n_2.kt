// Stands in for an R8-merged kotlin.text facade under its obfuscated name Md.n_2: E0 splits a text into
// its characters, each as a one-character string.
package Md

object n_2 {
    @JvmStatic
    fun E0(text: CharSequence): List<String> = text.chunked(1)
}
