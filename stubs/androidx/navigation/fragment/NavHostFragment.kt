// Stands in for navigation-fragment's NavHostFragment.findNavController (navigation-fragment AAR):
// a fragment's controller is the one set on its view or on the views it sits in.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

object NavHostFragment {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController =
        fragment.view?.let { Navigation.findViewNavController(it) }
            ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
}
