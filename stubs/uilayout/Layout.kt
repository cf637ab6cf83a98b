// Stands in for Compose UI's Alignment.Start and the Modifier companion under invented names
// (compose-ui AAR): Alignments.START, ModifierRoot (the empty modifier T0.l_2.a).
package uilayout

import androidx.compose.ui.Modifier

object Alignments {
    @JvmField
    val START: T0.f_2 = T0.a_2.m
}

object ModifierRoot : Modifier by T0.l_2.a
