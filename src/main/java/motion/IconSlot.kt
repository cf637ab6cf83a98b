package motion

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import tormevan.rider.data.payment.AddPaymentMethod

/** An add option's icon, described by the option's title. */
class IconSlot(private val kind: Int, private val method: AddPaymentMethod) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Ui.image(composer as Composer, "Icon", null, method.title)
    }
}
