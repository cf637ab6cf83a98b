package screens

import viewmodels.ContentViewModel

/** unnamed.ScreenContent's kind 2 in the compiled form: its view model holds no state or actions, so the screen is its tagged body. */
object ContentScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ContentScreen(model: ContentViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        screenModel(model, defaults)
        ScreenColumn("content") {}
    }
}
