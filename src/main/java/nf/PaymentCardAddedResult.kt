package nf

/** The result the card-added screen leaves for the screen below it when it closes itself. */
data object PaymentCardAddedResult
