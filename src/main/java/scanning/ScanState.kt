package scanning

/** Where the ID scan is: [step] 1 is the first photo (the document's front). */
data class ScanState(@JvmField val step: Int = 1)
