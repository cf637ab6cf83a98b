/*
 * A modal slot that always shows LocationMandatoryScreen, whatever scope and entry it receives.
 */
package screencontent

import androidx.compose.runtime.Composable
import composables.LocationMandatoryScreen
import routing.ModalState
import scopes.ScreenScope

object ScreenSlotContent {
    @Composable
    operator fun invoke(scope: ScreenScope, entry: ModalState) {
        LocationMandatoryScreen()
    }
}
