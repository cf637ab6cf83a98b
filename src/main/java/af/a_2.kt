package af

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

/** A payment-method row's detail box: the detail, with its hint under it when there is one. */
class a_2(private val detailHint: String?, private val detail: String?, private val kind: Int) : Dd.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        Ui.text(c, detail)
        detailHint?.let { Ui.text(c, it) }
        return Unit
    }
}
