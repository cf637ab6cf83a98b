package actions

/**
 * A code the scanner read off a vehicle (or the rider typed), with what else the scan screen passes
 * along ([details]) and whether the scan was started from the scan button.
 */
data class ScannedCode(@JvmField val code: String, @JvmField val details: Any? = null, @JvmField val isFromScanButton: Boolean = false)
