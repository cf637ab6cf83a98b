/*
 * Holds the one argument the cancel-subscription dialog receives: the subscription id.
 */
package tormevan.app.ui.screens.subscriptioncancel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelSubscriptionArgs(
    val subscriptionId: Int
)
