/*
 * Holds the update link passed to the mandatory update dialog as JSON.
 */
package tormevan.core.ui.screens.mandatoryupdate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MandatoryUpdateDialogArgs(val updateLink: String)
