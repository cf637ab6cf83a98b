package app.cardscan.result

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

/** Takes a card scan's result to the card form: a scanned card's number goes to [onCardNumber]; a sheet closed without a card leaves the form as it was. */
class CardScanResultHandler(private val onCardNumber: (String) -> Unit) : (CardScanSheetResult) -> Unit {
    override fun invoke(result: CardScanSheetResult) {
        if (result is CardScanSheetResult.Completed) onCardNumber(result.scannedCard.pan)
    }
}
