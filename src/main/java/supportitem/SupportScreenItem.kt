package supportitem

/** A row of the support screen. */
interface SupportScreenItem

/** A section title among the support rows; tapping it does nothing. */
data class SupportHeaderItem(val title: String) : SupportScreenItem
