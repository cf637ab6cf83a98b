// Stands in for androidx.appcompat's AppCompatActivity under its obfuscated name i.s_2 (Kotlin-only
// callers): the same class as compat.CompatActivity, the activity Stripe's card scan sheet opens from.
package i

typealias s_2 = compat.CompatActivity
