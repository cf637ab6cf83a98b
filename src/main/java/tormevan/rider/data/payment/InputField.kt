package tormevan.rider.data.payment

/** A payment form's input field: its current [value], the longest input it takes (null: no limit) and its [id] in the form. */
data class InputField(val value: String = "", val maxLength: Int? = null, val id: String = "")
