package palette

import theme.AppColors

/** The app's colours as compiled-form callers read them (packed). */
object Palette {
    @JvmField
    val primaryText: Long = AppColors.bodyText
}
