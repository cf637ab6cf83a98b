package registration

// Sets isSubmitEnabled only when none of the first three flags is set and the terms are accepted
class ValidationStateMapper(
    private val hasName: Boolean,
    private val hasEmail: Boolean,
    private val hasPhone: Boolean,
    private val termsAccepted: Boolean
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // For example, false, false, false, true enables submit. If any of the first three is
        // true, submit stays disabled even with the terms accepted.
        return (p1 as RegistrationUiState).copy(isSubmitEnabled = !hasName && !hasEmail && !hasPhone && termsAccepted)
    }
}
