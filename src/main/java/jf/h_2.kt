/*
 * Keeps SpacedInputField's arguments for recomposition. The call passes the mask and composer
 * before label, value and callback.
 */
package jf

/** Re-runs app.ui.compose2.SpacedInputField with its arguments. */
class h_2(private val label: String?, private val value: String?, private val onValueChange: Dd.c_2?, private val changed: Int) :
    Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.ui.compose2.SpacedInputField(H0.r_2.q(changed or 1), composer as H0.m_2, label, value, onValueChange)
        return Unit
    }
}
