package tormevan.rider.data.payment

/** A payment form's input field: its current [value] and the longest input it takes (null: no limit). */
data class InputField(val value: String = "", val maxLength: Int? = null)
