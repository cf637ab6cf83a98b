package app.ui.phone

/** The SMS code field: whether every digit is entered. */
data class CodeInputState(val isComplete: Boolean = false)
