// Stands in for Compose Material's BottomSheetValue under its minified name z0.a0_2.
package z0

enum class a0_2 { Collapsed, Expanded }
