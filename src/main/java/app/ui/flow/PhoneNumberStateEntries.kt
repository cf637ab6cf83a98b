/*
 * Supplier that builds an enum descriptor for PhoneNumberState when invoked. The enum values are
 * paired in declaration order with the names hidden, optional and required, and none of the
 * entries carries annotations.
 */
package app.ui.flow

import app.ui.compose.createEnumDescriptor
import kotlin.jvm.internal.Lambda

class PhoneNumberStateEntries(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return createEnumDescriptor(
            "com.stripe.android.uicore.elements.PhoneNumberState",
            PhoneNumberState.values(),
            arrayOf("hidden", "optional", "required"),
            arrayOf<Array<Annotation>?>(null, null, null)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = PhoneNumberStateEntries(0)
    }
}
