package Jg

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppColors

/** The app's accent theme as a composition local provides it: b is the accent colour. */
class a_2(@JvmField val colors: AppColors) {
    fun b(): Long = colors.accent.value.toLong()
}

object c_2 {
    @JvmField
    val a: ProvidableCompositionLocal<a_2> = staticCompositionLocalOf { a_2(AppColors) }
}
