/*
 * Turns loader states into their loaded values, and builds the navigation command that opens the
 * payment-success dialog with its arguments serialized to JSON inside the route.
 */
package common

import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import loading.LoadState
import loading.loadedValues
import navigation.NavigationCommand
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

/** A loader's loaded values. */
fun <T> toValueFlow(states: Flow<LoadState<T>>): Flow<T> = states.loadedValues()

/** Opens the payment-success dialog with [args] (escaped JSON in the route). */
fun paymentSuccessDestination(args: PaymentSuccessArgs): NavigationCommand {
    val json = Z9.Moshi(L3.g_2(2)).adapter(PaymentSuccessArgs::class.java).toJson(args)
    val pattern = "paymentSuccessRoute/{argumentPlaceholder}"
    // The command's route has the placeholder replaced by the URL-encoded JSON, and the unfilled
    // pattern is passed along with it.
    return NavigationCommand(
        pattern.replace("{argumentPlaceholder}", URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")),
        null,
        pattern,
    )
}
