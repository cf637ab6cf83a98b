package screens

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.ui.callbacks.IdVerificationDismissReference
import app.ui.callbacks.ViewActionCallback
import tormevan.app.ui.screens.corporateaccountdelete.DeleteCorporateAccountViewModel
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsViewModel
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel
import tormevan.rider.data.payment.CorporateAccount

/** The corporate accounts list and the ID-verification-required dialog in the compiled form. */
@Suppress("UNUSED_PARAMETER")
object CorporateAccountsScreens {
    /** The rider's corporate accounts once loaded (a spinner until then, the error if loading failed), and a close. */
    @JvmStatic
    fun CorporateAccountsScreen(model: CorporateAccountsViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val result by vm.accountsState.collectAsState()
        ScreenColumn("corporateAccounts") {
            ScreenButton("corporateAccounts.close", "close.button") { vm.navigator.navigate(navigation.PopBackStack("corporateAccountsRoute/{argumentPlaceholder}", true)) }
            val loaded = result
            when {
                loaded == null -> Text(label("loading"), Modifier.testTag("loading"))
                loaded.isFailure -> Text(loaded.exceptionOrNull()?.message.orEmpty(), Modifier.testTag("corporateAccounts.error"))
                else -> (loaded.getOrNull() as? List<*>).orEmpty().filterIsInstance<CorporateAccount>()
                    .forEach { Text(it.name, Modifier.testTag("corporateAccount.${it.id}")) }
            }
        }
    }

    /** Asks for an ID check, started by its row (ViewActionCallback 0); a spinner while it starts; close (IdVerificationDismissReference 0). */
    @JvmStatic
    fun IdVerificationRequiredScreen(model: IdVerificationRequiredViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val starting by vm.authService.collectAsState()
        val activity = LocalContext.current
        ScreenColumn("idVerificationRequired") {
            Text(label("id.verification.required"))
            if (starting == true) Text(label("loading"), Modifier.testTag("loading"))
            ScreenButton("idVerificationRequired.start", "id.verification.start") { ViewActionCallback(0, vm, activity).invoke() }
            ScreenButton("idVerificationRequired.close", "close.button", onClick = IdVerificationDismissReference(0, vm))
        }
    }
}

/** The delete-corporate-account dialog in the compiled form; its view model holds no state or actions of its own. */
object CorporateAccountDeleteScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DeleteCorporateAccountScreen(model: DeleteCorporateAccountViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        screenModel(model, defaults)
        ScreenColumn("deleteCorporateAccount") { Text(label("corporate.account.delete")) }
    }
}
