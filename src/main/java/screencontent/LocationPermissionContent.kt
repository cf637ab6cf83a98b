/*
 * Holds a location-permission screen's state and callback so they can be replayed later: invoking
 * it as a composable forwards them, in the same order, to LocationMandatoryContent.
 */
package screencontent

import androidx.compose.runtime.Composable
import composables.LocationMandatoryContent
import uistate.ScreenUiState

class LocationPermissionContent(
    private val uiState: ScreenUiState,
    private val hasAskedBefore: String,
    private val showRationale: Boolean,
    private val currentPermissionGranted: Boolean,
    private val isLoading: Boolean,
    private val onPermissionAction: () -> Unit,
    // Change flags of the composition that created this content.
    private val mask0: Int
) {

    @Composable
    operator fun invoke() {
        LocationMandatoryContent(uiState, hasAskedBefore, showRationale, currentPermissionGranted, isLoading, onPermissionAction)
    }
}
