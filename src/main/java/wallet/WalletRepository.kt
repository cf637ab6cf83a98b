package wallet

/** The rider's wallet as the DI hands it to the payment screens; none of those brought in calls it yet. */
open class WalletRepository
