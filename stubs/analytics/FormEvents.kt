// Stands in for Stripe's payment sheet event reporter under the invented names
// analytics.FormEventReporter and FormInteractedEvent: reported events are kept in order.
package analytics

data class FormInteractedEvent(val code: String, val mode: String, val source: String?, val extras: Map<String, Any?>)

open class FormEventReporter(@JvmField val mode: String, @JvmField val source: String?, @JvmField val extras: Map<String, Any?> = emptyMap()) {
    val events = ArrayList<FormInteractedEvent>()

    fun report(event: FormInteractedEvent) {
        events += event
    }
}
