// Stands in for an R8-merged content lambda under the obfuscated name app.ui.compose3.Q_2 (kind 24:
// ThemedLabel's content): the icon, when given, then the text.
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

class Q_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val iconRes: Int?, private val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        Ui.layout(composer, "Row") {
            if (iconRes != null) Ui.image(composer, "Icon", iconRes, null)
            Ui.text(composer, text)
        }
        return Unit
    }
}
