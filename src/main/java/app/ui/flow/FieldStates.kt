package app.ui.flow

/** Whether a form field has the focus. */
class FocusTracker {
    val focused: Rd.e1_2 = Rd.f1_2.a(false)
}

/** A checkbox's state. */
class ToggleState(initial: Boolean = false) {
    val checked: Rd.e1_2 = Rd.f1_2.a(initial)
}

/** A text field with a list of options: the option whose name the text matches is the selected one. */
class TextInputState(val options: List<Option>) {
    class Option(val name: String)

    val text: Rd.e1_2 = Rd.f1_2.a("")

    fun selectedOption(): Option? = options.firstOrNull { it.name == text.value }

    fun updateText(value: String) = text.k(value)
}
