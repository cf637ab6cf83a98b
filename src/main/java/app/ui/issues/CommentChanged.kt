package app.ui.issues

/** The rider edited the comment of a reported issue. */
data class CommentChanged(val comment: String)
