// Stands in for Stripe card scan's CardScanSheetResult: a scanned card, or the sheet closed without one.
package com.stripe.android.stripecardscan.cardscan

import com.stripe.android.stripecardscan.payment.card.ScannedCard

sealed interface CardScanSheetResult {
    data class Completed(val scannedCard: ScannedCard) : CardScanSheetResult

    data object Canceled : CardScanSheetResult
}
