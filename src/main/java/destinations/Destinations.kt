package destinations

import com.squareup.moshi.Moshi
import java.net.URLEncoder
import navigation.NavigationCommand
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs

/** The route for [pattern] with [json] as its argument: '%' and '+' escaped, then URL-encoded. */
@PublishedApi internal fun routeWithArgument(pattern: String, json: String): String =
    pattern.replace("{argumentPlaceholder}", URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"))

fun subscriptionsDestination(args: SubscriptionArgs): NavigationCommand = NavigationCommand(
    routeWithArgument("subscriptionsRoute/{argumentPlaceholder}", Moshi.Builder().build().adapter(SubscriptionArgs::class.java).toJson(args)),
    null,
    "subscriptionsRoute/{argumentPlaceholder}",
)

/** The subscriptions' questions and answers. */
val FaqDestination: NavigationCommand = NavigationCommand("faqRoute", null, "faqRoute")

/** The first screen: home, with nothing under it. */
val initialNavigationCommand: NavigationCommand = NavigationCommand(
    "homeRoute",
    androidx.navigation.NavOptions.Builder().setPopUpTo(navhost.Routes.START, true).build(),
    null,
)

/** The dialog that sends the rider to update the app. */
internal fun mandatoryUpdateDestination(args: tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs): NavigationCommand =
    NavigationCommand(
        routeWithArgument(
            "mandatoryUpdateRoute/{argumentPlaceholder}",
            Moshi.Builder().build().adapter(tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs::class.java).toJson(args),
        ),
        null,
        "mandatoryUpdateRoute/{argumentPlaceholder}",
    )
