package domain

import androidx.navigation.NavOptions
import navigation.NavigationCommand
import navigation.Navigator
import navigation.routeWithArgs
import tormevan.app.ui.screens.webpayment.WebPaymentArgs
import tracking.LocationTracker

/** The payment processor the DI makes for the payment screens: it opens web payments. */
open class PaymentProcessor(val navigator: Navigator, val locationTracker: LocationTracker) {
    /**
     * Opens [provider]'s payment page [url] (none: nothing to open) on the web payment screen;
     * [backRoute], when given, is the screen the stack is cut back to under it. The page is shown
     * in the app's web view also when the method asks for an outside browser ([openExternally]).
     */
    fun handle(url: String?, provider: String, backRoute: String?, openExternally: Boolean) {
        if (url == null) return
        val pattern = "webPaymentRoute/{argumentPlaceholder}"
        val options = NavOptions.Builder().setLaunchSingleTop(true).apply { if (backRoute != null) setPopUpTo(backRoute, false) }.build()
        navigator.navigate(NavigationCommand(routeWithArgs(pattern, WebPaymentArgs(url, provider)), options, pattern))
    }
}
