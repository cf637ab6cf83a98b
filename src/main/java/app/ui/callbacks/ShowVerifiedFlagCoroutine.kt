/*
 * A coroutine body, laid out as a label state machine, that is driven through create, invoke and
 * invokeSuspend.
 */
package app.ui.callbacks

import C7.b_2
import Dd.c_2
import M6.X4_2
import qd.x_2
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel
import ud.f_2
import vd.a_2
import wd.i_2

/** Waits 500 ms, then sets [IdVerificationRequiredViewModel.authService] to true. */
class ShowVerifiedFlagCoroutine(
    val viewModel: IdVerificationRequiredViewModel,
    completion: f_2<Any?>?
) : i_2(1, completion), c_2 {

    /**
     * Resume point: 0 means not yet started and 1 means resumed after the X4_2.l call, and any
     * other value is rejected.
     */
    var label = 0

    /**
     * A new instance for the same model starts with label 0, so each run begins at the top of the
     * state machine.
     */
    override fun create(completion: f_2<*>?): f_2<Any?> =
        ShowVerifiedFlagCoroutine(viewModel, completion as f_2<Any?>?)

    override fun invoke(completion: Any?): Any? =
        (create(f_2.of(completion as kotlin.coroutines.Continuation<Any?>) as f_2<*>?) as ShowVerifiedFlagCoroutine).invokeSuspend(Result.success(x_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // If X4_2.l returns the suspension marker, it is passed up, and the resume arrives
                // with label 1 and falls through to the final call.
                if (X4_2.l(500L, this) == suspended) return suspended
            }
            // On resume, getOrThrow rethrows any failure carried in the result before authService
            // is touched.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        viewModel.authService.k(true)
        return x_2.a
    }
}
