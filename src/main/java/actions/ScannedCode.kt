package actions

/** A code the scanner read off a vehicle, with what else the scan screen passes along ([details]). */
data class ScannedCode(@JvmField val code: String, @JvmField val details: Any? = null)
