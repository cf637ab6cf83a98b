// Stands in for a Stripe uicore titled text block (a title over a body text) under the invented name
// components.TextBlocks.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

object TextBlocks {
    @JvmStatic
    fun titledText(title: String, body: String, composer: Composer) {
        Ui.layout(composer, "Column") {
            Ui.text(composer, title)
            Ui.text(composer, body)
        }
    }
}
