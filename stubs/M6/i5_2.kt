// Stands in for an R8-merged facade class under the obfuscated name M6.i5_2: g is the compiled
// ID-verification-required screen (screens.CorporateAccountsScreens), called by its nav entry
// (app.ui.callbacks.ComposeInvokeAdapter) with the entry's view model (defaults bit 1).
package M6

import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel

object i5_2 {
    @JvmStatic
    fun g(model: IdVerificationRequiredViewModel?, composer: H0.m_2, changed: Int, defaults: Int) =
        screens.CorporateAccountsScreens.IdVerificationRequiredScreen(model, composer, changed, defaults)
}
