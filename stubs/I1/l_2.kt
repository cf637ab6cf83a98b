// Stands in for Compose UI's LayoutDirection under its obfuscated name I1.l_2 (ui-unit AAR).
package I1

enum class l_2 { Ltr, Rtl }
