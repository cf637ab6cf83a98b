/*
 * Holds two Boolean flags, each false by default, for its Moshi adapter.
 */
package tormevan.app.ui.screens.codescan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanCodeArgs(
    val isPromo: Boolean = false,
    val isFromScanButton: Boolean = false
)
