package app.cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheet

/** One card scan sheet made by CardScanSheetFactory: [scan] opens it; what it reads goes to the factory's handler. */
internal class CardScanSheetHolder(val sheet: CardScanSheet) {
    fun scan() = sheet.present()
}
