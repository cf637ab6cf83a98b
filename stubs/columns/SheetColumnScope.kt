// Stands in for Compose foundation's ColumnScope as a bottom sheet's content scope (columns.SheetColumnScope).
package columns

typealias SheetColumnScope = androidx.compose.foundation.layout.ColumnScope
