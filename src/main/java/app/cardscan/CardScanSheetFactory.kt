/*
 * Creates a new CardScanSheet from the stored context and API key each time it is invoked, and
 * wraps it in a CardScanSheetHolder. Scan results reach the result handler through a
 * CardScanCallbackAdapter.
 */
package app.cardscan

import app.cardscan.result.CardScanResultHandler
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import i.s_2

internal class CardScanSheetFactory(
    private val context:s_2,
    private val apiKey:String,
    resultHandler:CardScanResultHandler
) : () -> CardScanSheetHolder {
    /**
     * The handler is stored under a function type so that it can be passed directly as the
     * adapter's callback.
     */
    private val resultHandler:(CardScanSheetResult) -> Unit = resultHandler
    override fun invoke():CardScanSheetHolder  {
        return CardScanSheetHolder(
            CardScanSheet.create(
                context,
                apiKey,
                CardScanCallbackAdapter(
                    callback=resultHandler
                )
            )
        )
    }
}
