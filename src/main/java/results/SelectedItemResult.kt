package results

/** What the selection screen leaves for the screen that opened it: the item picked. */
data class SelectedItemResult(val id: String)
