package location

import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

/** The location-mandatory screen (app.ui.compose2.LocationMandatoryScreen) under the name unnamed.ScreenContent calls it by. */
object LocationMandatoryScreens {
    @JvmStatic
    fun LocationMandatoryScreen(model: LocationMandatoryViewModel?, composer: H0.m_2, changed: Int, defaults: Int) =
        app.ui.compose2.LocationMandatoryScreen(model, composer, changed, defaults)
}
