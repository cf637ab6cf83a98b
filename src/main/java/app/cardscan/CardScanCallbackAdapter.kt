/*
 * Adapts a Kotlin function into a CardScanSheet result callback and passes each scan result
 * straight to it, so a lambda can be handed where the callback interface is expected.
 */
package app.cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import kotlin.jvm.internal.FunctionAdapter

internal class CardScanCallbackAdapter(
    private val callback: (CardScanSheetResult) -> Unit
) : CardScanSheet.CardScanResultCallback, FunctionAdapter {
    override fun onCardScanSheetResult(cardScanSheetResult: CardScanSheetResult) {
        callback(cardScanSheetResult)
    }
    /**
     * Equality looks only at the wrapped function, so two adapters around the same lambda are
     * equal, which agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        (other is CardScanSheet.CardScanResultCallback) &&
            (other is FunctionAdapter) &&
            callback == other.functionDelegate
    override fun getFunctionDelegate(): Function<*>
        = callback
    override fun hashCode(): Int = callback.hashCode()
}
