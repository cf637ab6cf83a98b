/*
 * An empty ViewModel that keeps a private NetworkClient but never uses it.
 */
package tormevan.app.ui.screens.subscriptions.validin

import network.NetworkClient

import androidx.lifecycle.ViewModel

class ValidInViewModel(private val scope: NetworkClient) : ViewModel() {
}
