/*
 * Holds the subscriptions screen's single optional argument, which defaults to null when absent.
 */
package tormevan.app.ui.screens.subscriptions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionArgs(val subAccountId: Int? = null)
