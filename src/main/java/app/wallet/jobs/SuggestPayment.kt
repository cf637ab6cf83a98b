package app.wallet.jobs

/** The pending action that asks the rider to choose a payment method before paying. */
data object SuggestPayment
