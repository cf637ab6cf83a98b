// Stands in for Compose UI's PopupLayout under its obfuscated name D0.l_2 (compose-ui AAR): the view a
// Popup adds to the window (c its WindowManager, d its layout parameters); d(onDismiss, direction)
// updates what it dismisses with and its layout direction; dismiss() takes it off the window.
package D0

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

class l_2(context: Context) : FrameLayout(context) {
    @JvmField val c: WindowManager = context.getSystemService(WindowManager::class.java)!!
    @JvmField val d = WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
    var onDismissRequest: Function0<*>? = null
        private set
    var direction: I1.l_2 = I1.l_2.Ltr
        private set

    fun d(onDismissRequest: Function0<*>, layoutDirection: I1.l_2) {
        this.onDismissRequest = onDismissRequest
        direction = layoutDirection
        this.layoutDirection = if (layoutDirection == I1.l_2.Rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }

    fun dismiss() {
        if (isAttachedToWindow) c.removeViewImmediate(this)
    }
}
