package Af

/** How the report-damage screen opens: DEFAULT on top of the screen that opens it, once. */
enum class ReportDamageOption {
    DEFAULT,
}
