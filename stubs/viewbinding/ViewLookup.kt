// Stands in for androidx.viewbinding's ViewBindings.findChildViewById under the invented name
// viewbinding.ViewLookup.findChild: the first descendant of a view group with the id.
package viewbinding

import android.view.View
import android.view.ViewGroup

object ViewLookup {
    @JvmStatic
    fun findChild(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            root.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
