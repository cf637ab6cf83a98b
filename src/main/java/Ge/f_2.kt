package Ge

/** The navigation results screens hand back to the one under them, each kept under its name. */
enum class f_2 {
    SubscriptionCanceledResult,
    ApiErrorNavigationResult,
}
