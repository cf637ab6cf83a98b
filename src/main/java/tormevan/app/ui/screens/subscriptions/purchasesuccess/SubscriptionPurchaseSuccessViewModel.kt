/*
 * An empty ViewModel that keeps a private NetworkClient but never uses it.
 */
package tormevan.app.ui.screens.subscriptions.purchasesuccess

import network.NetworkClient

import androidx.lifecycle.ViewModel

class SubscriptionPurchaseSuccessViewModel(private val scope: NetworkClient) : ViewModel() {
}
