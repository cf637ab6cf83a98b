// Stands in for a form field's controller under the invented name app.forms.FormController: its state,
// the values the rider gave it (last first) and what it shows.
package app.forms

import app.specs.FieldSpec

class FormController(@JvmField val state: Any?) {
    @JvmField val values: MutableList<String?> = ArrayList()
    var displayInfo: FieldSpec.DisplayInfo? = null
        private set

    fun onValueChanged(value: String?) = values.add(0, value)

    fun setDisplayInfo(info: FieldSpec.DisplayInfo?) {
        displayInfo = info
    }
}
