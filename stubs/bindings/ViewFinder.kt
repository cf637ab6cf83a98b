// Stands in for androidx.viewbinding's ViewBindings.findChildViewById under the invented name
// bindings.ViewFinder: the view with [id] among [root]'s descendants, or null.
package bindings

import android.view.View
import android.view.ViewGroup

object ViewFinder {
    @JvmStatic
    fun findChildById(root: View?, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
