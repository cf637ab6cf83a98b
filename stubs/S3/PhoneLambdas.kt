// Stands in for two R8-merged suspend lambdas of Stripe uicore's phone field under their obfuscated
// names (they never suspend): S3.p0_2 kind 5 whether the number is complete (value, least length),
// S3.m_2 kind 24 the number in E.164 form (value, formatter).
package S3

import app.ui.flow.PhoneNumberController

class p0_2(private val controller: PhoneNumberController, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        require(kind == 5) { "no phone combination of kind $kind" }
        // Any input counts as complete when the controller accepts all input (includeAll).
        return (p1 as String).length >= ((p2 as Int?) ?: 0) || controller.includeAll
    }
}

class m_2(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        require(kind == 24) { "no phone combination of kind $kind" }
        return (p2 as Wb.Q0_2).toE164Format(p1 as String)
    }
}
