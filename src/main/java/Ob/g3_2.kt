package Ob

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

/** An input field's label (kinds 7 and 8: InputField's and SpacedInputField's). */
class g3_2(private val label: String?, private val kind: Int) : Dd.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as Composer, label)
        return Unit
    }
}
