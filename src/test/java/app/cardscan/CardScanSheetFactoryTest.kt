/*
 * Checks that CardScanSheetFactory passes only completed scans to the result handler: a scan with
 * no scannedPan adds nothing, and a scan with a number set adds that number. A fresh sheet is
 * taken from factory() for each scan.
 */
package app.cardscan

import app.cardscan.result.CardScanResultHandler
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import compat.CompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardScanSheetFactoryTest {
    @Test
    fun aScannedCardNumberReachesTheFormAndAClosedSheetNothing() {
        val numbers = mutableListOf<String>()
        val activity = Robolectric.buildActivity(CompatActivity::class.java).get()
        val factory = CardScanSheetFactory(activity, "pk_test", CardScanResultHandler { numbers += it })
        factory().scan()
        CardScanSheet.scannedPan = "4000056655665556"
        // The finally resets the static scannedPan even if the scan throws, so later tests see
        // none.
        try {
            factory().scan()
        } finally {
            CardScanSheet.scannedPan = null
        }
        assertEquals(listOf("4000056655665556"), numbers)
    }
}
