/*
 * Draws the registration form from the view model's observed state, but only once rider settings,
 * a non-empty translation list, session info and locale config are all present; otherwise it emits
 * nothing. Each draw reads the current State values and builds fresh callbacks bound to the view
 * model. It then hands everything to RegistrationForm together with the composer and flag words.
 * Field edits and checkbox toggles go through RegistrationFieldCallback kinds 0 to 4, and buttons
 * go through RegistrationAction kinds 0 to 4.
 */
package registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import form.FieldState
import i18n.LocaleList
import locale.LocaleConfig
import o0.C_2
import tormevan.app.ui.screens.registration.RegistrationViewModel
import tormevan.rider.data.app.RiderSettings
import session.SessionInfo
import ui.RegistrationForm

// Registration screen content. Renders the form once the rider settings,
// translations, session info and locale are available.
class RegistrationScreenContent(
    private val viewModel: RegistrationViewModel,
    private val onDismiss: (Any?) -> Unit,
    private val riderSettingsState: State<RiderSettings?>,
    private val localeListState: State<LocaleList>,
    private val sessionState: State<SessionInfo?>,
    private val localeState: State<LocaleConfig?>,
    private val nameState: State<FieldState>,
    private val emailState: State<FieldState>,
    private val phoneState: State<FieldState>,
    private val photoState: State<RegistrationUiState>,
    private val termsState: State<Boolean>,
    private val marketingState: State<Boolean>
) : (C_2, Composer, Int) -> Unit {
    override fun invoke(
        p1: C_2,
        p2: Composer,
        p3: Int
    ) {
        // When the bits under mask 14 are zero, the composer is asked whether p1 changed, and 4
        // (changed) or 2 (same) is stored there. For example, p3=0 with an unchanged p1 gives 2.
        var changed = p3
        if ((changed and 14) == 0) {
            changed = changed or (if (p2.changed(p1)) 4 else 2)
        }

        // Skips the whole body only when the composer is skipping and the masked bits equal 18.
        // For example, p3=16 with an unchanged p1 gives 18 and can skip, while p3=0 gives 2 and
        // always draws.
        if ((changed and 91) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Each nested check must pass in turn. If settings, translations, session or locale is
            // missing, nothing is drawn for this call.
            if (this.riderSettingsState.value != null) {
                if (!this.localeListState.value.entries.isEmpty()) {
                    if (this.sessionState.value != null) {
                        if (this.localeState.value != null) {
                            val strings = this.localeListState.value
                            val settings = this.riderSettingsState.value
                            val locale = this.localeState.value
                            val name = this.nameState.value
                            val onNameChange = RegistrationFieldCallback(0, this.viewModel)
                            val email = this.emailState.value
                            val onEmailChange = RegistrationFieldCallback(1, this.viewModel)
                            val onCountryClick = RegistrationAction(1, this.viewModel)
                            // The !! reads are backed by the null check above on the same State.
                            val sessionCode = this.sessionState.value!!.code
                            val sessionRegion = this.sessionState.value!!.region
                            val phone = this.phoneState.value
                            val onPhoneChange = RegistrationFieldCallback(2, this.viewModel)
                            // One RegistrationUiState supplies the photo kind, file,
                            // submit-enabled and loading values.
                            val photoKind = this.photoState.value.photoKind
                            val onPhotoPick = RegistrationAction(2, this.viewModel)
                            val onPhotoClear = RegistrationAction(3, this.viewModel)
                            val photoFile = this.photoState.value.photoFile
                            val termsChecked = this.termsState.value
                            val onTermsChange = RegistrationFieldCallback(3, this.viewModel)
                            val marketingChecked = this.marketingState.value
                            val onMarketingChange = RegistrationFieldCallback(4, this.viewModel)
                            val photoFlag = this.photoState.value.isSubmitEnabled
                            val loadingFlag = this.photoState.value.isLoading
                            val onSubmit = RegistrationAction(4, this.viewModel)
                            val onBack = RegistrationAction(0, this.viewModel)
                            // onDismiss fills the link-opening slot. The first flag word keeps
                            // only p1's bits and adds 64, so changed=4 becomes 68; the other two
                            // words are fixed values.
                            RegistrationForm(
                                p1,
                                strings,
                                name,
                                onNameChange,
                                email,
                                onEmailChange,
                                onCountryClick,
                                sessionCode,
                                sessionRegion,
                                phone,
                                onPhoneChange,
                                photoKind,
                                onPhotoPick,
                                onPhotoClear,
                                photoFile,
                                termsChecked,
                                onTermsChange,
                                this.onDismiss,
                                marketingChecked,
                                onMarketingChange,
                                photoFlag,
                                onSubmit,
                                loadingFlag,
                                onBack,
                                settings,
                                locale,
                                p2,
                                changed and 14 or 64,
                                32768,
                                294912
                            )
                        }
                    }
                }
            }
        }
    }
}
