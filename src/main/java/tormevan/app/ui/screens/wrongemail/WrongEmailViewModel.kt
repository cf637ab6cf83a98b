package tormevan.app.ui.screens.wrongemail

import androidx.lifecycle.ViewModel
import navigation.Navigator
import network.NetworkClient

/** The wrong-email notice; no caller uses a member of it yet. */
class WrongEmailViewModel(private val networkClient: NetworkClient, private val navigator: Navigator) : ViewModel()
