package Fg

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppColors

/** The app's fixed colours (theme.AppColors) packed as the compiled screens read them. */
object b_2 {
    @JvmField val a: Long = AppColors.textPrimary.value.toLong()
    @JvmField val c: Long = AppColors.textPrimary.value.toLong()
    @JvmField val d: Long = AppColors.textDark.value.toLong()
    @JvmField val e: Long = AppColors.divider.value.toLong()
    @JvmField val h: Long = AppColors.inactiveBackground.value.toLong()
    @JvmField val j: Long = AppColors.activeBackground.value.toLong()
    @JvmField val l: Long = AppColors.danger.value.toLong()
    @JvmField val m: Long = AppColors.danger.value.toLong()
}

/** The theme's colours as a composition local provides them: d is the accent. */
class a_2(@JvmField val colors: AppColors) {
    fun d(): Long = colors.accent.value.toLong()
}

object g_2 {
    @JvmField
    val a: ProvidableCompositionLocal<a_2> = staticCompositionLocalOf { a_2(AppColors) }
}

/** A ripple's colour and alpha. */
data class c_2(val color: Long, val alpha: Float)
