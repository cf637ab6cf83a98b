package items

/** A row of a pick list: what it stands for ([id]) and what it shows. */
data class ListEntry(val id: String, val title: String)
