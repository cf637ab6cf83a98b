package M6

import androidx.navigation.NavOptions
import destinations.routeWithArgument
import navigation.NavigationCommand
import tormevan.app.ui.screens.addoninfo.AddonInfoArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import tormevan.app.ui.screens.wallet.WalletArgs

// Destinations the rental home opens, each with its arguments as JSON in the route.

/** [args] as JSON: with its generated adapter when it has one (@JsonClass), else reflectively. */
internal fun argumentJson(args: Any): String =
    if (args.javaClass.isAnnotationPresent(com.squareup.moshi.JsonClass::class.java)) {
        Z9.Moshi.Builder().build().adapter(args.javaClass).toJson(args)
    } else {
        network.Api.moshi.adapter(args.javaClass).toJson(args)
    }

private fun destination(pattern: String, args: Any, options: NavOptions? = null) =
    NavigationCommand(routeWithArgument(pattern, argumentJson(args)), options, pattern)

fun addonInfoDestination(args: AddonInfoArgs) = destination("addonInfoRoute/{argumentPlaceholder}", args)

fun paymentMethodDestination(args: PaymentMethodArgs) = destination("paymentMethodRoute/{argumentPlaceholder}", args)

fun reportDamageDestination(args: ReportDamageArgs, options: NavOptions?) = destination("reportDamageRoute/{argumentPlaceholder}", args, options)

/** The pricing route its view model pops on confirm: the V2 one for a model's packages over a period. */
fun vehiclePricingDestination(args: VehiclePricingArgs) =
    destination(if (args.v2Route) "vehiclePricingV2Route/{argumentPlaceholder}" else "vehiclePricingRoute/{argumentPlaceholder}", args)

fun walletDestination(args: WalletArgs) = destination("walletRoute/{argumentPlaceholder}", args)
