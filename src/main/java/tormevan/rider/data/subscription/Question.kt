package tormevan.rider.data.subscription

/** A subscription FAQ entry: the question and its answer. */
data class Question(val text: String, val answer: String)
