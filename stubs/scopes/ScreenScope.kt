// Stands in for Compose foundation-layout's ColumnScope under the invented name scopes.ScreenScope: the
// scope a sheet destination's content is shown in.
package scopes

typealias ScreenScope = androidx.compose.foundation.layout.ColumnScope
