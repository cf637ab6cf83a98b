/*
 * Keeps one InputField call's label, value, callback and error flag. Invoking it repeats that call
 * with the given composer, with bit 0 of changed forced on.
 */
package z0

/** Re-runs app.ui.compose2.InputField with its arguments. */
class h0_2(private val label: String?, private val value: String?, private val onValueChange: Dd.c_2?, private val isError: Boolean,
    private val changed: Int, private val kind: Int) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.ui.compose2.InputField(label, value, onValueChange, isError, composer as H0.m_2, H0.r_2.q(changed or 1))
        return Unit
    }
}
