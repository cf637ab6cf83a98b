package registration

/** The registration screen: the ID photo step (kind and file), its flag, whether registering runs, and whether the form may be sent. */
data class RegistrationUiState(
    val photoKind: Int,
    val photoFile: java.io.File?,
    val photoFlag: Boolean,
    val isLoading: Boolean,
    val isSubmitEnabled: Boolean,
)
