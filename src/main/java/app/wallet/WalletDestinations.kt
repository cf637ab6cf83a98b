package app.wallet

/** The wallet's route pattern. */
object WalletDestinations {
    const val wallet = "walletRoute/{argumentPlaceholder}"
}
