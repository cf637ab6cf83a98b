// Stands in for Compose UI's Modifier and alignments under invented names: ui.Modifier is
// androidx.compose.ui.Modifier, ModifierCompanion.instance the empty modifier (T0.l_2.a), Alignments the
// alignments (T0.a_2).
package ui

typealias Modifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField
    val instance: T0.l_2 = T0.l_2.a
}

object Alignments {
    @JvmField val start: T0.f_2 = T0.a_2.m
    @JvmField val topStart: T0.f_2 = T0.a_2.a
}
