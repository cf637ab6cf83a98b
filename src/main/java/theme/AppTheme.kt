package theme

/** A theme of the app's Material screens: its colours (the typography is the app's one). */
class AppTheme(@JvmField val colors: z0.k0_2)

/** The app's Material typography. */
object AppTypography {
    @JvmField
    val typography: z0.G4_2 = z0.G4_2()
}
