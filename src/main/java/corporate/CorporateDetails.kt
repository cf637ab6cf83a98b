package corporate

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import tormevan.rider.data.payment.CorporateMethod

/** The corporate row's details line (nothing when the account has none). */
class CorporateDetails(private val method: CorporateMethod, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        method.details?.let { Ui.text(composer as Composer, it) }
    }
}
