package profilestate

import vg.FieldState

/** What the profile screen shows: load flags, the rider's fields and the switches of its sections. */
data class ProfilePhotoState(
    val isLoading: Boolean,
    val hasError: Boolean,
    val isEditing: Boolean,
    val name: String,
    val emailField: FieldState,
    val phone: String,
    val avatarUrl: String,
    val isVerified: Boolean,
    val marketingEmails: Boolean,
    val showRideHistory: Boolean,
    val showWallet: Boolean,
    val showSubscriptions: Boolean,
    val isDeletingAccount: Boolean,
)
