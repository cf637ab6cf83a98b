// Stands in for a form field's spec under the invented name app.specs.FieldSpec: its label (a string
// resource); DisplayInfo is what the field shows from it.
package app.specs

class FieldSpec(@JvmField val label: Int) {
    data class DisplayInfo(val label: String, val value: String?)
}
