package payment

/** The option chosen in a payment picker. */
data class SelectedOption(val id: String, val title: String)
