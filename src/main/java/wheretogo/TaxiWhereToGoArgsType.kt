/*
 * Tells route argument handling which class TaxiWhereToGo arguments decode into.
 */
package wheretogo

import routes.RouteArgumentType
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs

object TaxiWhereToGoArgsType : RouteArgumentType {
    override val argsClass: Class<*> = TaxiWhereToGoArgs::class.java
}
