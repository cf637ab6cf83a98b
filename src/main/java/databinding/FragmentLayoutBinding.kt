package databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView

/** The view binding of layout fragment_map: its root, the map container and the no-internet view. [kind] is the merged binding's and unused. */
class FragmentLayoutBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val layout: RelativeLayout,
    @JvmField val mapContainer: FragmentContainerView,
    @JvmField val noInternet: View,
    kind: Int,
) {
    fun getRoot(): View = root
}
