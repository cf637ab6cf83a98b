package previewdata

import localization.Translations

/** Sample data for the screens' preview content. */
object PreviewData {
    /** The payment list's texts in English. */
    val paymentSettings = Translations(
        mapOf("payment.methods.add" to "Add a payment method", "payment.method.delete" to "Delete"),
    )
}
