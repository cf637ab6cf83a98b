// Stands in for androidx.core's WindowInsetsControllerCompat implementations by API level under their
// obfuscated names (core AAR): V0_2 below 23 (no light status bar), W0_2 23-25 and X0_2 26-29 (the
// decor view's light-status-bar flag), Y0_2 30 and up (the platform controller's appearance; d its window).
package m2

import android.view.Window
import android.view.WindowInsetsController

open class V0_2(@JvmField val window: Window, @JvmField val keyboard: b9.b_2) : kb.a_2() {
    override fun C(): Boolean = false
}

@Suppress("DEPRECATION")
open class W0_2(window: Window, keyboard: b9.b_2) : V0_2(window, keyboard) {
    override fun C(): Boolean = window.decorView.systemUiVisibility and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
}

open class X0_2(window: Window, keyboard: b9.b_2) : W0_2(window, keyboard)

class Y0_2(@JvmField val controller: WindowInsetsController?, @JvmField val keyboard: b9.b_2) : kb.a_2() {
    @JvmField var d: Window? = null

    override fun C(): Boolean =
        (controller?.systemBarsAppearance ?: 0) and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS != 0
}
