package df

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

/** The taxi driver sheet scaffold's body: a see-through spacer, the home map behind it shows through. */
object p_2 {
    @JvmField
    val a: Dd.f_2 = object : Dd.f_2 {
        override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
            Ui.layout(composer as Composer, "Spacer") {}
            return Unit
        }
    }
}
