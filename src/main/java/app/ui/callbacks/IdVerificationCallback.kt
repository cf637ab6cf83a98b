/*
 * A no-argument callback on an IdVerificationRequiredViewModel: kind 0 calls onDismissRequest, and
 * any other kind calls authService.k(false).
 */
package app.ui.callbacks

import Dd.a_2
import kotlin.jvm.internal.Lambda
import qd.x_2
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel

class IdVerificationCallback(val viewModel: IdVerificationRequiredViewModel, val kind: Int) : Lambda<Any>(0), a_2 {

    override fun invoke(): Any {
        val result = x_2.a
        // The inner when tests kind again just as the outer one does, so both outer branches act
        // the same and only kind 0 versus nonzero matters.
        when (kind) {
            0 -> when (kind) {
                0 -> this.viewModel.onDismissRequest()
                else -> this.viewModel.authService.k(false)
            }
            else -> when (kind) {
                0 -> this.viewModel.onDismissRequest()
                else -> this.viewModel.authService.k(false)
            }
        }
        return result
    }
}
