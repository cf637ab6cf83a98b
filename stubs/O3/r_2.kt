// Stands in for navigation's NavController under its obfuscated name O3.r_2 (navigation-runtime AAR; Kotlin callers).
package O3

typealias r_2 = androidx.navigation.NavController
