// Stands in for Material's typography roles under invented names: TextRoles picks a style of the
// current typography (z0.G4_2, local z0.H4_2.b), TextStyles.resolve reads it in a composition.
package typography

import androidx.compose.runtime.Composer

object TextRoles {
    /** Labels use the caption style. */
    @JvmField
    val label: (z0.G4_2) -> z0.TextStyle = { it.f }
}

object TextStyles {
    @JvmStatic
    fun resolve(role: (z0.G4_2) -> z0.TextStyle, composer: Composer): z0.TextStyle = role(composer.consume(z0.H4_2.b))
}
