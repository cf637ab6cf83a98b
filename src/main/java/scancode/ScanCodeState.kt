package scancode

/** The scan-code screen: the code read or typed so far, and whether it is being checked. */
data class ScanCodeState(val code: String, val isLoading: Boolean)
