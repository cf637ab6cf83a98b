package tormevan.app.ui.screens.wallet

/** The wallet opened from [controlFlow] (RENTAL, SHARING...). */
data class WalletArgs(val controlFlow: String)
