package feedback

/** The rate-ride screen: whether the rating is being sent. */
data class FeedbackState(val isSending: Boolean)
