package app.rental.home

/** A field's remembered change callback (kinds 8 and 9: InputField's and SpacedInputField's): passes the text on. */
class A0_2(private val onValueChange: Dd.c_2?, private val kind: Int) : Dd.c_2 {
    override fun invoke(text: Any?): Any? = onValueChange?.invoke(text as String)
}
