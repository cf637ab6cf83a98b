package registration

// Sets isSubmitEnabled only when name, e-mail and phone are all given and the terms are accepted
class ValidationStateMapper(
    private val hasName: Boolean,
    private val hasEmail: Boolean,
    private val hasPhone: Boolean,
    private val termsAccepted: Boolean
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // For example, true, true, true, true enables submit. If any of the first three is
        // false, submit stays disabled even with the terms accepted.
        return (p1 as RegistrationUiState).copy(isSubmitEnabled = hasName && hasEmail && hasPhone && termsAccepted)
    }
}
