/*
 * A function reference to onDismissRequest on the model it is given, which invoke calls on the
 * stored receiver and then returns x_2.a.
 */
package app.ui.callbacks

import Dd.a_2
import kotlin.jvm.internal.FunctionReferenceImpl
import qd.x_2
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel

class IdVerificationDismissReference(val kind: Int, model: IdVerificationRequiredViewModel) :
    FunctionReferenceImpl(0, model, IdVerificationRequiredViewModel::class.java, "onDismissRequest", "onDismissRequest()V", 0), a_2 {

    override fun invoke(): Any {
        val result = x_2.a
        // Both branches make the same call, so kind does not change what happens.
        when (kind) {
            0 -> (this.receiver as IdVerificationRequiredViewModel).onDismissRequest()
            else -> (this.receiver as IdVerificationRequiredViewModel).onDismissRequest()
        }
        return result
    }
}
