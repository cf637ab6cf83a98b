package model

/** The wallet as the wallet screen's sections show it. */
typealias WalletContent = tormevan.rider.data.payment.WalletResponse
