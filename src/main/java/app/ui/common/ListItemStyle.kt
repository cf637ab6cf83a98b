package app.ui.common

/** How a pick list marks its picked items: [mark] before each picked one. */
data class ListItemStyle(@JvmField val mark: String = "✓")
