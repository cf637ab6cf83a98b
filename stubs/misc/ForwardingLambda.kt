// Stands in for an R8-merged lambda class under the invented name misc.ForwardingLambda: forwards the
// value it gets to the sheet's handler as an event of its kind.
package misc

class ForwardingLambda(private val handler: functions.Consumer1, private val kind: Int) : functions.Consumer1 {
    override fun invoke(value: Any?): Any? = handler.invoke(app.cards.SepaSheetEvent(kind, value))
}

object Strings {
    @JvmStatic
    fun concat(prefix: String, value: Int): String = prefix + value
}
