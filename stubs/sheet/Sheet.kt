// Stands in for Stripe's payment sheet pieces under invented names: the top bar's state (icon and its
// description resource ids, test-mode marker, edit button with its label, enabled), its actions
// (TopBarAction kind 0 back, 1 edit) and a section's state (a title and its selectable items).
package sheet

import controls.SheetController

data class TopBarState(
    val icon: Int,
    val contentDescription: Int,
    val showTestModeLabel: Boolean,
    val showEditMenu: Boolean,
    val editLabel: Int,
    val isEnabled: Boolean,
)

class TopBarAction(private val kind: Int, private val controller: SheetController) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> controller.onBack()
        1 -> controller.onEdit()
        else -> throw IllegalArgumentException("TopBarAction kind $kind")
    }
}

class SheetSectionState(@JvmField val title: String?, @JvmField val items: List<String>)
