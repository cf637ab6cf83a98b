package screens

import tormevan.app.ui.screens.deleteacc.DeleteAccountViewModel

/** The delete-account dialog (common.deleteAccountScreen) under the name unnamed.ScreenContent calls it by. */
object DeleteAccountScreens {
    @JvmStatic
    fun DeleteAccountScreen(model: DeleteAccountViewModel?, composer: H0.m_2, changed: Int, defaults: Int) =
        common.deleteAccountScreen(model, composer, changed, defaults)
}
