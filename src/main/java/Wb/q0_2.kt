package Wb

/** An input field's keyboard action: kind 10 moves the focus to the next field (down), kind 11 clears it. */
class q0_2(private val focusManager: X0.f_2, private val kind: Int) : Dd.c_2 {
    override fun invoke(scope: Any?): Any? = if (kind == 10) focusManager.b(FOCUS_DOWN) else focusManager.a(false)

    private companion object {
        /** FocusDirection.Down's value. */
        const val FOCUS_DOWN = 6
    }
}
