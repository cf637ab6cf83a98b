/*
 * An empty ViewModel with no dependencies, state or methods.
 */
package tormevan.app.ui.screens.subscriptions.insufficientfunds

import androidx.lifecycle.ViewModel

class InsufficientFundsViewModel : ViewModel() {
}
