/*
 * Shows the ride payment sheet: a line naming the chosen method, or a choose prompt, that opens
 * the method choice when tapped, and a confirm line. Many parameters are accepted but never read;
 * only enabled, onConfirm and options affect what it shows or does.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.payment.model.PaymentOptions
import common.localized
import navigation.LocalTranslations


object PaymentSheetKt {
    /** The ride payment sheet: the chosen method (choose another), and confirm while not loading. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun PaymentSheet(
        sheetState: Any?, enabled: Boolean, items: List<*>, panel: Any?, dialogHost: Any?, messages: Any?, events: Any?,
        onConfirm: () -> Unit, onToggle: Function2<*, *, *>, handler: Any?, options: PaymentOptions, onOpen: () -> Unit, onClose: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val translations = LocalTranslations.current
        Column(Modifier.testTag("paymentSheet")) {
            // Without a method label, the localized payment.choose text stands in; the tap opens
            // the choice either way.
            Text(options.methodLabel ?: localized(translations, "payment.choose"), Modifier.clickable { options.onChooseMethod() })
            // enabled only gates the click; the confirm text still shows while disabled.
            Text(localized(translations, "payment.confirm"), Modifier.clickable(enabled, onClick = onConfirm))
        }
    }
}
