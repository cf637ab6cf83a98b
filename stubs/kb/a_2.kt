// Stands in for androidx.core's WindowInsetsControllerCompat.Impl under its obfuscated name kb.a_2:
// C is isAppearanceLightStatusBars (the implementations by API level are m2.V0_2..Y0_2).
package kb

abstract class a_2 {
    abstract fun C(): Boolean
}
