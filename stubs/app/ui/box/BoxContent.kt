// Stands in for Stripe's padded sheet content under the invented name app.ui.box.BoxContent
// (paymentsheet AAR): a Box node, inset by 20dp on the sides when [padded], holding the content.
package app.ui.box

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxContent(padded: Boolean, content: @Composable () -> Unit) {
    Box(if (padded) Modifier.padding(horizontal = 20.dp) else Modifier) { content() }
}
