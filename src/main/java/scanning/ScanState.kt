package scanning

/**
 * Where the ID scan is: [step] 1 is the first photo (the document's front), 2 its back; past [LAST_STEP] the scan is
 * done. [settings] the server's, once loaded.
 */
data class ScanState(@JvmField val step: Int = 1, @JvmField val settings: tormevan.rider.data.app.RiderSettings? = null) {
    val isDone: Boolean get() = step > LAST_STEP

    companion object {
        const val LAST_STEP = 2
    }
}
