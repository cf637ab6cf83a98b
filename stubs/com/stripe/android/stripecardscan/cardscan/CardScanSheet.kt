// Stands in for Stripe card scan's CardScanSheet. There is no camera: present() answers at once with the
// card a test has set through scannedPan, and with Canceled (no card) otherwise.
package com.stripe.android.stripecardscan.cardscan

import android.app.Activity
import com.stripe.android.stripecardscan.payment.card.ScannedCard

class CardScanSheet private constructor(private val callback: CardScanResultCallback) {

    fun interface CardScanResultCallback {
        fun onCardScanSheetResult(cardScanSheetResult: CardScanSheetResult)
    }

    /** Opens the scanner and reports what it read to the callback. */
    fun present() {
        val pan = scannedPan
        callback.onCardScanSheetResult(
            if (pan != null) CardScanSheetResult.Completed(ScannedCard(pan)) else CardScanSheetResult.Canceled
        )
    }

    companion object {
        /** The card number the next scan reads; only a test sets it, so by default no card is scanned. */
        @JvmStatic
        var scannedPan: String? = null

        /** A sheet for the activity (the real one registers its result launcher there). */
        @JvmStatic
        fun create(from: Activity, stripePublishableKey: String, cardScanSheetResultCallback: CardScanResultCallback) =
            CardScanSheet(cardScanSheetResultCallback)
    }
}
