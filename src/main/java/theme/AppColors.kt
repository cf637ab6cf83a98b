package theme

import androidx.compose.ui.graphics.Color

/** The app's fixed colours. */
object AppColors {
    val accent = Color(0xff1e88e5L)
    val danger = Color(0xffe53935L)
    val textPrimary = Color(0xff1b1b1fL)
    val textDark = Color(0xff111111L)
    val divider = Color(0xffe0e0e0L)
    val activeBackground = Color(0xffd6e9fbL)
    val inactiveBackground = Color(0xfff2f2f2L)

    /** The body text colour as compiled-form callers read it: packed as a Long. */
    val bodyText: Long
        get() = textPrimary.value.toLong()
}
