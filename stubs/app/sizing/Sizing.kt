// Stands in for Coil's ViewSizeResolver and its pre-draw listener under the invented names
// app.sizing.ViewSizeResolver and PreDrawCallback: the view's size, given once the view is laid out.
package app.sizing

import android.view.View
import android.view.ViewTreeObserver

class ViewSizeResolver(@JvmField val view: View)

class PreDrawCallback(private val resolver: ViewSizeResolver, private val onSize: (Int, Int) -> Unit) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val view = resolver.view
        if (view.width > 0 && view.height > 0) onSize(view.width, view.height)
        return true
    }
}
