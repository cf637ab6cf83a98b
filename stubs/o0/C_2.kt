// Stands in for Compose foundation-layout's ColumnScope under its obfuscated name o0.C_2.
package o0

typealias C_2 = androidx.compose.foundation.layout.ColumnScope
