package issues

/** The rider picked the issue [id] of a vehicle. */
data class IssueSelection(val id: Int)
