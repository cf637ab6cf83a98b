// Stands in for Stripe uicore's SimpleTextFieldController (uicore AAR): text, r (onRawValueChange)
// and d, its trailing icon (a Wb.M1_2 or null) as a state flow the compiled code also sees as a
// SharedFlow (Rd.J0_2). M1_2 is TextFieldIcon.Trailing: a drawable id, whether it is tinted, its click.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Wb

import kotlinx.coroutines.flow.MutableStateFlow

interface IconFlow : Rd.J0_2, Rd.e1_2

class SimpleTextFieldController {
    val text = MutableStateFlow("")

    @JvmField
    val d: IconFlow = object : IconFlow, MutableStateFlow<Any?> by MutableStateFlow(null) {}

    fun r(value: String) {
        text.value = value
    }
}

data class M1_2(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: Function0<*>?) {
    /** The compiled defaults form (bit 2 set: not tinted; bit 4 set: no click). */
    constructor(idRes: Int, isTintable: Boolean, onClick: Function0<*>?, defaults: Int) :
        this(idRes, if (defaults and 2 != 0) false else isTintable, if (defaults and 4 != 0) null else onClick)
}
