// Stands in for an R8-merged content lambda under the obfuscated name i0.j_2 (kind 15: the title of
// Stripe's PaymentSheetTopBar): the TEST MODE badge while the state asks for it.
package i0

class j_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: app.ui.bindings.L0_2) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (state.showTestModeLabel) app.camera.util.TestModeBanner(composer as runtime.Composer, 0)
        return Unit
    }
}
