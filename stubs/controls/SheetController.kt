// Stands in for Stripe's payment sheet top-bar handler (back and edit) under the invented name
// controls.SheetController.
package controls

interface SheetController {
    fun onBack()
    fun onEdit()
}
