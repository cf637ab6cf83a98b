/*
 * Robolectric test that wires CardScanCallbackAdapter into a CardScanSheet and checks that results
 * reach the wrapped handler and that equality follows the wrapped function. scannedPan on
 * CardScanSheet is static state shared across tests, so the @After hook resets it.
 */
package app.cardscan

import android.app.Activity
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not built yet
class CardScanCallbackAdapterTest {
    @After
    fun noCard() {
        CardScanSheet.scannedPan = null
    }

    @Test
    fun scanResultsReachTheHandler() {
        val results = mutableListOf<CardScanSheetResult>()
        val handler: (CardScanSheetResult) -> Unit = { results += it }
        val adapter = CardScanCallbackAdapter(handler)
        val sheet = CardScanSheet.create(Robolectric.buildActivity(Activity::class.java).get(), "pk_test", adapter)
        // Presenting with no scannedPan yields Canceled; after one is set, the second present
        // yields Completed with that number, so results arrive in present order.
        sheet.present()
        CardScanSheet.scannedPan = "4242424242424242"
        sheet.present()
        assertEquals(CardScanSheetResult.Canceled, results[0])
        assertEquals("4242424242424242", (results[1] as CardScanSheetResult.Completed).scannedCard.pan)
        // adapters around one function are equal; around another, not
        assertEquals(adapter, CardScanCallbackAdapter(handler))
        assertNotEquals(adapter, CardScanCallbackAdapter {})
        assertEquals(true, LazyInitOrEmptyCheck.EMPTY_CHECK(""))
    }
}
