// Stands in for Link's inline signup view model under its obfuscated name ob.M_2 (link AAR): Q its
// form, whose i is the e-mail field.
package ob

class M_2 : androidx.lifecycle.ViewModel() {
    @JvmField
    val Q = Form()

    class Form {
        @JvmField
        val i = Wb.SimpleTextFieldController()
    }
}
