/*
 * Calls c() on the permission at most once while requestedState stays true, and only when the flag
 * is set, a() is false and the location config does not skip permission requests.
 */
package Ze

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.home.HomeViewModel
import xg.a_2
import xg.b_2

suspend fun permissionRequestCheck(
    permission: b_2?,
    viewModel: HomeViewModel,
    flagState: MutableState<Boolean>,
    requestedState: MutableState<Boolean>,
) {
    if (permission == null || !flagState.value) return

    val locationConfig = viewModel.locationSource.a().first()

    val permissionState = permission as a_2
    if (permissionState.a() || locationConfig.skipPermissionRequest) return

    if (!requestedState.value) {
        permissionState.c()
        requestedState.value = true
    }
}
