package tormevan.app.ui.screens.login.error

import androidx.lifecycle.ViewModel
import network.NetworkClient

/** The login error screen that sends the rider to registration; it only holds the server façade. */
class RegisterViewModel(private val networkClient: NetworkClient) : ViewModel()
