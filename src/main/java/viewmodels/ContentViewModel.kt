package viewmodels

import androidx.lifecycle.ViewModel

/** The view model of unnamed.ScreenContent's kind 2 (screens.ContentScreens); no caller reads a member of it and no DI case builds it. */
class ContentViewModel : ViewModel()
