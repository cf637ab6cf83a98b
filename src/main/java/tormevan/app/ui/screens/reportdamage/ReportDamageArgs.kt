package tormevan.app.ui.screens.reportdamage

/** The rental whose vehicle the damage is reported for. */
data class ReportDamageArgs(val rentalId: Int?)
