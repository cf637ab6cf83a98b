/*
 * Checks the payment screens' enter and exit transition functions. It builds a transition scope
 * from two route destinations and compares the returned transition's description, or null when no
 * animation is chosen.
 */
package app.paymentmethod.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentNavigationTest {
    /**
     * Both entries get no arguments; only the two routes feed the choice.
     */
    private fun move(from: String, to: String) =
        AnimatedContentTransitionScope(NavBackStackEntry(NavDestination(from), null), NavBackStackEntry(NavDestination(to), null))

    @Test
    fun fromHomeThePaymentScreenSlidesUpAndBackDown() {
        assertEquals("slideInUp", homeEnterTransition(move("homeRoute", "paymentMethodRoute/{argumentPlaceholder}"))!!.description)
        assertEquals("slideInStart", homeEnterTransition(move("walletRoute/{argumentPlaceholder}", "paymentMethodRoute/{argumentPlaceholder}"))!!.description)
        assertEquals("slideOutDown", homeExitTransition(move("paymentMethodRoute/{argumentPlaceholder}", "homeRoute"))!!.description)
    }

    @Test
    fun onlyWebPaymentAndCorporateScreensAnimate() {
        // Leaving payment methods for home gives no exit transition here; moving into the web
        // payment route slides out toward the start.
        assertEquals(null, webPaymentExitTransition(move("paymentMethodRoute/{argumentPlaceholder}", "homeRoute")))
        assertEquals("slideOutStart", webPaymentExitTransition(move("x", "webPaymentRoute/{argumentPlaceholder}"))!!.description)
    }
}
