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
) {
    // The fields under the compiled screens' names (sf.m_2): a..m in declaration order.
    val a get() = isLoading
    val b get() = hasError
    val c get() = isEditing
    val d get() = name
    val e get() = emailField
    val g get() = avatarUrl
    val h get() = isVerified
    val i get() = marketingEmails
    val j get() = showRideHistory
    val k get() = showWallet
    val l get() = showSubscriptions
    val m get() = isDeletingAccount
}
