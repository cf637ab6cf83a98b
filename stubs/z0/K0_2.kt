// Stands in for Material's DismissValue under its obfuscated name z0.K0_2 (material AAR).
package z0

typealias K0_2 = androidx.compose.material.DismissValue
