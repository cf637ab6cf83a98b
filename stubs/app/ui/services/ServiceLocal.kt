// Stands in for Stripe's composition local of the sheet's services under the invented name
// app.ui.services.ServiceLocal (paymentsheet AAR): what gives a form's fields the sheet's view model.
package app.ui.services

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val ServiceLocal: ProvidableCompositionLocal<() -> Any?> = staticCompositionLocalOf { { null } }
