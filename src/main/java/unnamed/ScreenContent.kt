/*
 * Holds one screen call in which kind picks the composable screen function to run. The stored
 * subject, changed and defaults values are replayed into it when the two-argument invoke arrives
 * with a composer. The untyped invoke casts its arguments and forwards to the typed one. Kinds 0
 * to 28 each name a specific screen, and 19 is the only one whose subject is a String rather than
 * a view model. The private primary constructor is reached only through the two secondary
 * constructors, which fix the field layout.
 */
package unnamed

import androidx.lifecycle.ViewModel
import location.LocationMandatoryScreens
import tormevan.app.ui.RiderAppViewModel
import tormevan.app.ui.screens.addoninfo.AddonInfoViewModel
import tormevan.app.ui.screens.addpromocode.AddPromoCodeViewModel
import tormevan.app.ui.screens.backenddialog.BackendDialogViewModel
import tormevan.app.ui.screens.changelanguage.ChangeLanguageViewModel
import tormevan.app.ui.screens.codeinput.CodeInputViewModel
import tormevan.app.ui.screens.codescan.ScanCodeViewModel
import tormevan.app.ui.screens.corporateaccount.CorporateAccountViewModel
import tormevan.app.ui.screens.corporateaccountdelete.DeleteCorporateAccountViewModel
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsViewModel
import tormevan.app.ui.screens.deleteacc.DeleteAccountViewModel
import tormevan.app.ui.screens.deletecard.DeleteCardViewModel
import tormevan.app.ui.screens.endride.EndRideViewModel
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel
import tormevan.app.ui.screens.fleetjoin.JoinFleetViewModel
import tormevan.app.ui.screens.fleetselect.SelectFleetViewModel
import tormevan.app.ui.screens.idverificationinprogress.IdVerificationInProgressViewModel
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsViewModel
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardViewModel
import tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedViewModel
import tormevan.app.ui.screens.paymenterror.PaymentErrorViewModel
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessViewModel
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel
import screens.CodeInputScreens
import screens.ContentScreens
import screens.CorporateAccountDeleteScreens
import screens.CorporateAccountsScreens
import screens.DeleteAccountScreens
import screens.DeleteCardScreens
import screens.DialogScreens
import screens.FleetJoinScreens
import screens.LanguageScreens
import screens.PaymentMethodScreens
import screens.PhoneConfirmationScreens
import screens.PromoCodeScreens
import screens.RiderAppScreens
import subscriptionscreen.SubscriptionScreens
import viewmodels.ContentViewModel

/**
 * Invokes the screen content selected by [kind] with the stored arguments.
 * For kind 19, [changed] holds the int argument and [defaults] the changed flags.
 */
class ScreenContent private constructor(
    val kind: Int,
    val changed: Int,
    val subject: Any,
    val defaults: Int,
) : kotlin.jvm.internal.l_2<Any?>(2), Dd.e_2 {

    /**
     * In the text form, value lands in changed and the caller's changed lands in defaults. For
     * example, ScreenContent(5, 2, "hi") stores kind 19, changed 5, subject "hi" and defaults 2.
     * invoke then calls TextContent("hi", 5, composer, H0.r_2.q(3)), since 2 or 1 is 3.
     */
    constructor(value: Int, changed: Int, text: String) : this(19, value, text, changed)

    /**
     * The caller passes kind last, but it is stored first and the view model becomes subject, so
     * changed and defaults keep the same meaning for every screen kind.
     */
    constructor(viewModel: ViewModel, changed: Int, defaults: Int, kind: Int) : this(kind, changed, viewModel, defaults)

    /**
     * Composition calls this untyped form. A first argument that is not an H0.m_2, or a second
     * that is not a Number, throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as H0.m_2, (p2 as Number).toInt())
        return qd.x_2.a
    }

    /**
     * flags is unused, and every branch takes its values from the fields. Each view model branch
     * casts subject to the type for its kind, so a subject of the wrong type throws
     * ClassCastException.
     */
    fun invoke(composer: H0.m_2, flags: Int) {
        when (kind) {
            // changed or 1 forces the lowest bit on before H0.r_2.q, so changed 8 becomes 9 and
            // changed 9 stays 9, while defaults passes through unchanged.
            0 -> LoyaltyScreen(subject as LoyaltyViewModel, composer, H0.r_2.q(changed or 1), defaults)
            1 -> SubscriptionScreens.SubscriptionScreen(subject as SubscriptionViewModel, composer, H0.r_2.q(changed or 1), defaults)
            2 -> ContentScreens.ContentScreen(subject as ContentViewModel, composer, H0.r_2.q(changed or 1), defaults)
            3 -> RiderAppScreens.RiderAppContent(subject as RiderAppViewModel, composer, H0.r_2.q(changed or 1), defaults)
            4 -> RiderAppScreens.AddonInfoScreen(subject as AddonInfoViewModel, composer, H0.r_2.q(changed or 1), defaults)
            5 -> PromoCodeScreens.AddPromoCodeScreen(subject as AddPromoCodeViewModel, composer, H0.r_2.q(changed or 1), defaults)
            6 -> DialogScreens.BackendDialogScreen(subject as BackendDialogViewModel, composer, H0.r_2.q(changed or 1), defaults)
            7 -> LanguageScreens.ChangeLanguageScreen(subject as ChangeLanguageViewModel, composer, H0.r_2.q(changed or 1), defaults)
            8 -> CodeInputScreens.CodeInputScreen(subject as CodeInputViewModel, composer, H0.r_2.q(changed or 1), defaults)
            9 -> PromoCodeScreens.ScanCodeScreen(subject as ScanCodeViewModel, composer, H0.r_2.q(changed or 1), defaults)
            10 -> DialogScreens.CorporateAccountScreen(subject as CorporateAccountViewModel, composer, H0.r_2.q(changed or 1), defaults)
            11 -> CorporateAccountDeleteScreens.DeleteCorporateAccountScreen(subject as DeleteCorporateAccountViewModel, composer, H0.r_2.q(changed or 1), defaults)
            12 -> CorporateAccountsScreens.CorporateAccountsScreen(subject as CorporateAccountsViewModel, composer, H0.r_2.q(changed or 1), defaults)
            13 -> DeleteAccountScreens.DeleteAccountScreen(subject as DeleteAccountViewModel, composer, H0.r_2.q(changed or 1), defaults)
            14 -> DeleteCardScreens.DeleteCardScreen(subject as DeleteCardViewModel, composer, H0.r_2.q(changed or 1), defaults)
            15 -> DialogScreens.EndRideScreen(subject as EndRideViewModel, composer, H0.r_2.q(changed or 1), defaults)
            16 -> LanguageScreens.EndRidePhotoScreen(subject as EndRidePhotoViewModel, composer, H0.r_2.q(changed or 1), defaults)
            17 -> FleetJoinScreens.JoinFleetScreen(subject as JoinFleetViewModel, composer, H0.r_2.q(changed or 1), defaults)
            18 -> CodeInputScreens.SelectFleetScreen(subject as SelectFleetViewModel, composer, H0.r_2.q(changed or 1), defaults)
            // Kind 19 swaps the roles: changed goes through as the plain Int argument, and
            // defaults gets the lowest bit set before H0.r_2.q, matching the text constructor's
            // layout.
            19 -> PromoCodeScreens.TextContent(subject as String, changed, composer, H0.r_2.q(defaults or 1))
            20 -> LanguageScreens.IdVerificationInProgressScreen(subject as IdVerificationInProgressViewModel, composer, H0.r_2.q(changed or 1), defaults)
            21 -> CorporateAccountsScreens.IdVerificationRequiredScreen(subject as IdVerificationRequiredViewModel, composer, H0.r_2.q(changed or 1), defaults)
            22 -> CodeInputScreens.InsufficientFundsScreen(subject as InsufficientFundsViewModel, composer, H0.r_2.q(changed or 1), defaults)
            23 -> LocationMandatoryScreens.LocationMandatoryScreen(subject as LocationMandatoryViewModel, composer, H0.r_2.q(changed or 1), defaults)
            24 -> PromoCodeScreens.AddPaymentCardScreen(subject as AddPaymentCardViewModel, composer, H0.r_2.q(changed or 1), defaults)
            25 -> DialogScreens.PaymentCardAddedScreen(subject as PaymentCardAddedViewModel, composer, H0.r_2.q(changed or 1), defaults)
            26 -> LanguageScreens.PaymentErrorScreen(subject as PaymentErrorViewModel, composer, H0.r_2.q(changed or 1), defaults)
            27 -> PaymentMethodScreens.PaymentMethodScreen(subject as PaymentMethodViewModel, composer, H0.r_2.q(changed or 1), defaults)
            // Kind 28 is the last explicit case. Kind 29 and any other unmatched value, negatives
            // included, fall through to the phone confirmation screen below.
            28 -> CodeInputScreens.PaymentSuccessScreen(subject as PaymentSuccessViewModel, composer, H0.r_2.q(changed or 1), defaults)
            else -> PhoneConfirmationScreens.PhoneConfirmationScreen(subject as PhoneConfirmationViewModel, composer, H0.r_2.q(changed or 1), defaults)
        }
    }
}
