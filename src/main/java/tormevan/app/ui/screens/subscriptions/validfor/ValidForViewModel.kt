/*
 * An empty ViewModel that keeps a private NetworkClient but never uses it.
 */
package tormevan.app.ui.screens.subscriptions.validfor

import network.NetworkClient

import androidx.lifecycle.ViewModel

class ValidForViewModel(private val scope: NetworkClient) : ViewModel() {
}
