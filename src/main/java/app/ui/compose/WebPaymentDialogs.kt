/*
 * Shows how a web payment ended as an alert dialog. The three objects, one per outcome (success,
 * pending, failure), differ only in the pair of translation keys they hand to one private builder.
 * The builder translates the title, the message and the OK label with the given translations.
 */
package app.ui.compose

import androidx.compose.runtime.Composer

/** A web payment's outcome dialog: its title and message (translated, naming the [provider]) over an OK button. */
private fun outcomeDialog(composer: Composer, titleKey: String, messageKey: String, provider: String, onDismiss: fn.Action0, translations: strings.Translations) {
    fun text(key: String) = system.SystemUi.translate(translations, key, composer)
    // For provider "Card" the message reads "<translated message> (Card)"; the button's label
    // comes from the alert.ok key, and a tap on it runs onDismiss.
    widgets.Widgets.AlertDialog(
        null, null, null, text(titleKey), 0L, "${text(messageKey)} ($provider)", 0L, null, null, null, text("alert.ok"), onDismiss, 0L,
        false, false, null, null, null, null, null, null, 0L, composer, 0, 0, 0, 0,
    )
}

object SuccessDialogs {
    @JvmStatic
    fun show(changed: Int, composer: Composer, provider: String, onDismiss: fn.Action0, translations: strings.Translations) =
        outcomeDialog(composer, "payment.success.title", "payment.success.message", provider, onDismiss, translations)
}

object PendingDialogs {
    @JvmStatic
    fun show(changed: Int, composer: Composer, provider: String, onDismiss: fn.Action0, translations: strings.Translations) =
        outcomeDialog(composer, "payment.pending.title", "payment.pending.message", provider, onDismiss, translations)
}

object FailureDialogs {
    @JvmStatic
    fun show(changed: Int, composer: Composer, provider: String, onDismiss: fn.Action0, translations: strings.Translations) =
        outcomeDialog(composer, "payment.failure.title", "payment.failure.message", provider, onDismiss, translations)
}
