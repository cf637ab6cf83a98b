/*
 * Holds every argument of one RegistrationForm call so the form can be invoked again later with
 * the same values. The constructor captures the scope, strings, field states, callbacks, session
 * code and region, photo data, checkbox and loading flags, settings, locale and three flag words.
 * invoke passes all of them through unchanged, adding only the composer it receives and the
 * recomputed flag words. Nothing here validates or changes any value.
 */
package registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import form.FieldState
import i18n.LocaleList
import java.io.File
import locale.LocaleConfig
import o0.C_2
import tormevan.rider.data.app.RiderSettings
import ui.RegistrationForm

// Calls the registration form again with the arguments it was first given.
class RegistrationScreenBody(
    private val scope: C_2,
    private val strings: LocaleList,
    private val nameState: FieldState,
    private val onNameChange: (Any?) -> Unit,
    private val emailState: FieldState,
    private val onEmailChange: (Any?) -> Unit,
    private val onCountryClick: () -> Unit,
    private val sessionCode: Int,
    private val sessionRegion: String,
    private val phoneState: FieldState,
    private val onPhoneChange: (Any?) -> Unit,
    private val photoKind: Int,
    private val onPhotoPick: () -> Unit,
    private val onPhotoClear: () -> Unit,
    private val photoFile: File,
    private val termsFlag: Boolean,
    private val onTermsToggle: (Any?) -> Unit,
    private val onOpenLink: (Any?) -> Unit,
    private val marketingFlag: Boolean,
    private val onMarketingToggle: (Any?) -> Unit,
    private val photoFlag: Boolean,
    private val onSubmit: () -> Unit,
    private val loadingFlag: Boolean,
    private val onBack: () -> Unit,
    private val riderSettings: RiderSettings,
    private val localeConfig: LocaleConfig,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int
) : (Composer, Int) -> Unit {
    /**
     * The p2 argument is not read; the stored flag words are used instead.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Each stored flag word goes through updateChangedFlags before the call. The first word is
        // ORed with 1 beforehand, so its lowest bit is always set, for example 64 becomes 65. The
        // other two words go in as stored.
        val localA = updateChangedFlags(this.flagsA or 1)
        val localB = updateChangedFlags(this.flagsB)
        val localC = updateChangedFlags(this.flagsC)
        RegistrationForm(
            scope,
            strings,
            nameState,
            onNameChange,
            emailState,
            onEmailChange,
            onCountryClick,
            sessionCode,
            sessionRegion,
            phoneState,
            onPhoneChange,
            photoKind,
            onPhotoPick,
            onPhotoClear,
            photoFile,
            termsFlag,
            onTermsToggle,
            onOpenLink,
            marketingFlag,
            onMarketingToggle,
            photoFlag,
            onSubmit,
            loadingFlag,
            onBack,
            riderSettings,
            localeConfig,
            p1,
            localA,
            localB,
            localC
        )
    }
}
