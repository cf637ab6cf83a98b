// Stands in for Compose UI's TextFieldValue (obfuscated B1.E_2): a field's text and its selection
// (a packed TextRange, start in the high and end in the low 32 bits).
package B1

class E_2(@JvmField val text: String, @JvmField val selection: Long) {
    /** The synthetic default-arguments form: bit 2 of [defaults] puts the cursor at the start. */
    constructor(text: String, selection: Long, defaults: Int) : this(text, if (defaults and 2 != 0) 0L else selection)
}
