package app.ui.endride

import java.io.File

/** One photo of the end-ride photo screen: its 1-based [position], the file taken, whether it is the last one asked for. */
data class PhotoSlot(val position: Int, val photo: File? = null, val isLast: Boolean = false)
