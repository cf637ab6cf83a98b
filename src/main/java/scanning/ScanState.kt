package scanning

/** Where the ID scan is: [step] 1 is the first photo (the document's front); [settings] the server's, once loaded. */
data class ScanState(@JvmField val step: Int = 1, @JvmField val settings: tormevan.rider.data.app.RiderSettings? = null)
