/*
 * Destination content that shows PaymentMethodScreen with no arguments and leaves the back stack
 * entry it receives unused.
 */
package app.paymentmethod.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import shared.PaymentMethodScreen

val PaymentSheetPreviewLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PaymentMethodScreen()
}
