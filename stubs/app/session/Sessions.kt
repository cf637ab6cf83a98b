// Stands in for Stripe's PaymentSelection.New under invented app.session names (paymentsheet AAR): a
// payment method the rider entered earlier in the sheet and whether they asked to save it (mode, the
// CustomerRequestedSave also named SessionMode). LocalSession is New.LinkInline (its source the
// entered method); RemoteSession is New.Card / New.GenericPaymentMethod (type the create params'
// method, detail the extra params); CachedSession is New.USBankAccount.
package app.session

typealias SessionMode = lb.CustomerRequestedSave

abstract class PaymentSession(private val mode: SessionMode) {
    fun mode(): SessionMode = mode
}

class LocalSession(@JvmField val source: Any?, mode: SessionMode) : PaymentSession(mode)

open class RemoteSession(private val type: Ma.m_2, private val detail: app.source.SourceType?, mode: SessionMode) :
    PaymentSession(mode) {
    fun type(): Ma.m_2 = type

    fun detail(): app.source.SourceType? = detail
}

class CachedSession(type: Ma.m_2, detail: app.source.SourceType?, mode: SessionMode) : RemoteSession(type, detail, mode)
