// Stands in for a Stripe uicore label composable (Text of a field's label) under the invented name
// labels.Labels (stripe-ui-core AAR).
package labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

object Labels {
    @JvmStatic
    fun label(text: String, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        Ui.text(composer, text, modifier)
    }
}
