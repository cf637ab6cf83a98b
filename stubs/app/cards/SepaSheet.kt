// Stands in for Stripe's SEPA mandate sheet models under invented names (paymentsheet AAR):
// SepaSheetState (the sheet's title, status, form fields and their initial values, whether it is
// enabled, the form's state, the info and footer texts and whether the options show), SepaSheetEvent
// (what the sheet sends its handler: the event kind and its value), CardEntry/DetailedCardEntry (a
// card shown in a list, the detailed one with its brand and expiry).
package app.cards

data class SepaSheetState(
    @JvmField val title: String?,
    @JvmField val status: Any?,
    @JvmField val fieldConfig: Any?,
    @JvmField val elements: List<String>,
    @JvmField val initialValues: Map<String, String?>,
    @JvmField val isEnabled: Boolean,
    @JvmField val formState: Any?,
    @JvmField val infoText: String?,
    @JvmField val showOptions: Boolean,
    @JvmField val footerText: String?,
)

/** An event of the sheet: 8 the mandate accepted, 21-23 a form callback with its value, 30 an option picked. */
data class SepaSheetEvent(@JvmField val kind: Int, @JvmField val value: Any?)

open class CardEntry(@JvmField val last4: String)

class DetailedCardEntry(last4: String, @JvmField val brand: String, @JvmField val expiryMonth: Int, @JvmField val expiryYear: Int) : CardEntry(last4)
