package screens

import app.ui.compose.RiderScreenHelpers
import tormevan.app.ui.RiderAppViewModel
import tormevan.app.ui.screens.addoninfo.AddonInfoViewModel

/** The root shell and the add-on sheet (RiderScreenHelpers) in the compiled form unnamed.ScreenContent calls. */
@Suppress("UNUSED_PARAMETER")
object RiderAppScreens {
    @JvmStatic
    fun RiderAppContent(model: RiderAppViewModel?, composer: H0.m_2, changed: Int, defaults: Int) =
        RiderScreenHelpers.RiderApp(screenModel(model, defaults))

    @JvmStatic
    fun AddonInfoScreen(model: AddonInfoViewModel?, composer: H0.m_2, changed: Int, defaults: Int) =
        RiderScreenHelpers.AddonInfoScreen(screenModel(model, defaults))
}
