// Stands in for androidx.activity's edge-to-edge support (activity AAR: EdgeToEdge.kt) under its
// obfuscated names: K_2.m the default dark-mode detector, L_2 SystemBarStyle (transparent scrims),
// p_2.a the cached implementation, u_2 the implementation interface (a = setUp) and q_2/r_2/s_2/t_2
// the implementations for API 21/23/26/29: the window draws behind both system bars, whose icons are
// light on a dark bar and dark otherwise where the API level allows.
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

object K_2 {
    /** True when the resources' configuration is in night mode. */
    @JvmField
    val m: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

/** SystemBarStyle.auto with transparent scrims: the bar's darkness follows [detectDarkMode]. */
class L_2(@JvmField val detectDarkMode: (Resources) -> Boolean) {
    @JvmField val lightScrim = Color.TRANSPARENT
    @JvmField val darkScrim = Color.TRANSPARENT

    fun scrim(isDark: Boolean) = if (isDark) darkScrim else lightScrim
}

object p_2 {
    @JvmField
    var a: u_2? = null
}

interface u_2 {
    fun a(statusBarStyle: L_2, navigationBarStyle: L_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean)
}

/** API 21: translucent bars, the only way to draw behind them there. */
open class q_2 : u_2 {
    @Suppress("DEPRECATION")
    override fun a(statusBarStyle: L_2, navigationBarStyle: L_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        window.setDecorFitsSystemWindowsCompat(view)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

/** API 23: transparent bars; the status bar's icons turn dark on a light bar. */
open class r_2 : u_2 {
    @Suppress("DEPRECATION")
    override fun a(statusBarStyle: L_2, navigationBarStyle: L_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        window.setDecorFitsSystemWindowsCompat(view)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.darkScrim
        view.setLightBars(!statusBarIsDark, false)
    }
}

/** API 26: the navigation bar's icons can turn dark too. */
open class s_2 : u_2 {
    @Suppress("DEPRECATION")
    override fun a(statusBarStyle: L_2, navigationBarStyle: L_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        window.setDecorFitsSystemWindowsCompat(view)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        view.setLightBars(!statusBarIsDark, !navigationBarIsDark)
    }
}

/** API 29: as API 26, without the system's own contrast scrim on the navigation bar. */
open class t_2 : s_2() {
    override fun a(statusBarStyle: L_2, navigationBarStyle: L_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        super.a(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

@Suppress("DEPRECATION")
private fun Window.setDecorFitsSystemWindowsCompat(view: View) {
    if (Build.VERSION.SDK_INT >= 30) {
        setDecorFitsSystemWindows(false)
    } else {
        view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}

@Suppress("DEPRECATION")
private fun View.setLightBars(lightStatus: Boolean, lightNavigation: Boolean) {
    if (Build.VERSION.SDK_INT >= 30) {
        val controller = windowInsetsController ?: return
        val status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        val navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        controller.setSystemBarsAppearance((if (lightStatus) status else 0) or (if (lightNavigation) navigation else 0), status or navigation)
    } else {
        var flags = systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
        if (lightStatus) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (lightNavigation) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        systemUiVisibility = flags
    }
}
