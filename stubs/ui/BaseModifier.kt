// Stands in for Compose UI's Modifier companion (the empty modifier, T0.l_2.a) under the invented name
// ui.BaseModifier.instance.
package ui

object BaseModifier {
    @JvmField
    val instance: T0.l_2 = T0.l_2.a
}
