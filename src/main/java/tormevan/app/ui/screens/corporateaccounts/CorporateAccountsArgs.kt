/*
 * Holds the corporate accounts screen's route argument, read from JSON through Moshi.
 */
package tormevan.app.ui.screens.corporateaccounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateAccountsArgs(
    val controlFlow: String,
)
