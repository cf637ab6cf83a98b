/*
 * Lays the registration form out in one column from the field states, flags and callbacks it is
 * given, and hands every edit and click straight to the caller's callbacks. It keeps no state of
 * its own, so what shows is whatever the caller passes in on each composition.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import form.FieldState
import i18n.LocaleList
import java.io.File
import locale.LocaleConfig
import o0.C_2
import registration.LegalLinkAction
import tormevan.rider.data.app.RiderSettings

/**
 * The registration form in its compiled form: name, e-mail, the phone number after its country
 * (+[sessionCode], a button to change it), the ID photo step, the terms (with their legal links) and
 * marketing checkboxes, and the register button, enabled by [submitEnabled] and off while [loading].
 */
@Suppress("UNUSED_PARAMETER")
fun RegistrationForm(
    scope: C_2, strings: LocaleList, name: FieldState, onNameChange: (Any?) -> Unit, email: FieldState,
    onEmailChange: (Any?) -> Unit, onCountryClick: () -> Unit, sessionCode: Int, sessionRegion: String,
    phone: FieldState, onPhoneChange: (Any?) -> Unit, photoKind: Int, onPhotoPick: () -> Unit,
    onPhotoClear: () -> Unit, photoFile: File?, termsChecked: Boolean, onTermsChange: (Any?) -> Unit,
    onOpenLink: (Any?) -> Unit, marketingChecked: Boolean, onMarketingChange: (Any?) -> Unit,
    submitEnabled: Boolean, onSubmit: () -> Unit, loading: Boolean, onBack: () -> Unit,
    settings: RiderSettings?, locale: LocaleConfig?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
) {
    Ui.layout(composer, "Column") {
        Ui.button(composer, onBack) { Ui.text(composer, strings["back"]) }
        Ui.field(composer, name.value, onNameChange, label = strings["registration.name"])
        // A field's error line shows only while its error is non-null.
        name.error?.let { Ui.text(composer, it) }
        Ui.field(composer, email.value, onEmailChange, label = strings["registration.email"])
        // An empty e-mail error string is replaced by the generic invalid-e-mail text, so an error
        // is never drawn blank.
        email.error?.let { Ui.text(composer, it.ifEmpty { strings["registration.email.invalid"] }) }
        // The country button joins code and region after a plus, e.g. sessionCode 44 with
        // sessionRegion "GB" reads "+44 GB".
        Ui.button(composer, onCountryClick) { Ui.text(composer, "+$sessionCode $sessionRegion") }
        Ui.field(composer, phone.value, onPhoneChange, label = strings["registration.phone"])
        // The photo button flips on photoFile: null offers picking a photo, any file offers
        // removing it.
        if (photoFile == null) {
            Ui.button(composer, onPhotoPick) { Ui.text(composer, strings["registration.photo"]) }
        } else {
            Ui.button(composer, onPhotoClear) { Ui.text(composer, strings["registration.photo.remove"]) }
        }
        Ui.toggle(composer, "Checkbox", termsChecked, onTermsChange).text = strings["registration.terms"]
        // checkNotNull throws IllegalStateException when settings or locale is null, so the caller
        // must supply both; the last argument is 0 for the terms button and 1 for the policy
        // button.
        Ui.button(composer, LegalLinkAction(onOpenLink, checkNotNull(settings), checkNotNull(locale), strings, 0)) { Ui.text(composer, strings["terms.title"]) }
        Ui.button(composer, LegalLinkAction(onOpenLink, checkNotNull(settings), checkNotNull(locale), strings, 1)) { Ui.text(composer, strings["policy.title"]) }
        Ui.toggle(composer, "Checkbox", marketingChecked, onMarketingChange).text = strings["registration.marketing"]
        // Enabled only when both hold, e.g. submitEnabled true with loading true stays disabled,
        // so a tap during a request does nothing.
        Ui.button(composer, onSubmit, enabled = submitEnabled && !loading) { Ui.text(composer, strings["registration.submit"]) }
    }
}
