package databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView

/** The view binding of layout activity_second: its root, the ComposeView and the fragment container. [kind] is the merged binding's and unused. */
class ComposeLayoutBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val content: ComposeView,
    @JvmField val tutorialFragment: FragmentContainerView,
    kind: Int,
) {
    fun getRoot(): View = root
}
