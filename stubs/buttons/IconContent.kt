// Stands in for an R8-merged IconButton content class under the invented name buttons.IconContent
// (kind 0): an icon button showing the vector image and calling onClick.
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

class IconContent(private val image: M6.ImageVector, private val onClick: Function0<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        Ui.button(composer, { onClick.invoke() }) {
            Ui.image(composer, "Icon", image.resId, image.name)
        }
        return Unit
    }
}
