/*
 * Makes RateRideArgs the class that the rate-ride route argument type names.
 */
package rateargs

import routes.RouteArgumentType
import tormevan.app.ui.screens.rateride.RateRideArgs

object RateRideArgsType : RouteArgumentType {
    override val argsClass: Class<*> = RateRideArgs::class.java
}
