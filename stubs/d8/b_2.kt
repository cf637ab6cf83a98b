// Stands in for Compose UI's Offset(x, y) under the obfuscated facade d8.b_2 (ui-geometry AAR): c packs it.
package d8

object b_2 {
    @JvmStatic
    fun c(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

    /** CompositionLocalProvider(value, content): [content] runs with [provided] in force. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(provided: androidx.compose.runtime.ProvidedValue<*>, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startProviders(arrayOf(provided))
        (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 3) and 0xe)
        composer.endProviders()
    }
}
