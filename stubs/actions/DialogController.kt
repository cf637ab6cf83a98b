// Stands in for a dialog's controller (Material dialog's dismiss) under the invented name
// actions.DialogController.
package actions

interface DialogController {
    fun dismiss()
}
