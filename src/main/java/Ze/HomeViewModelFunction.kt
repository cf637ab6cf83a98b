/*
 * Wraps a HomeViewModel action as a zero-argument function reference chosen by actionIndex, with
 * its reflective name and signature picked by the same index. Invoking it runs dispatch, which
 * calls openNavigationDrawer directly for indexes 0 to 2 and launches a permission routine in
 * viewModelScope for the others, so those calls return before the routine finishes.
 */
package Ze

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.home.HomeViewModel

class HomeViewModelFunction(
    val actionIndex: Int,
    private val model: HomeViewModel,
) : FunctionReferenceImpl(
    0,
    model,
    HomeViewModel::class.java,
    when (actionIndex) {
        1 -> "openNavigationDrawer"
        2 -> "openNavigationDrawer"
        3 -> "setNeverAskAgainLocationPermission"
        4 -> "resetNeverAskAgainLocationPermission"
        5 -> "setNeverAskAgainPostNotificationPermission"
        6 -> "resetNeverAskAgainPostNotificationPermission"
        else -> "openNavigationDrawer"
    },
    when (actionIndex) {
        1 -> "openNavigationDrawer()V"
        2 -> "openNavigationDrawer()V"
        3 -> "setNeverAskAgainLocationPermission()V"
        4 -> "resetNeverAskAgainLocationPermission()V"
        5 -> "setNeverAskAgainPostNotificationPermission()V"
        6 -> "resetNeverAskAgainPostNotificationPermission()V"
        else -> "openNavigationDrawer()V"
    },
    0,
), () -> Any? {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // Indexes 3 and 4 run the location set and reset routines; 5 runs the post-notification
        // set routine, and any other index, such as 6, runs its reset.
        when (actionIndex) {
            0 -> model.openNavigationDrawer()
            1 -> model.openNavigationDrawer()
            2 -> model.openNavigationDrawer()
            3 -> model.viewModelScope.launch {
                setNeverAskAgainLocationPermissionRoutine(model)
            }
            4 -> model.viewModelScope.launch {
                resetNeverAskAgainLocationPermissionRoutine(model)
            }
            5 -> model.viewModelScope.launch {
                setNeverAskAgainPostNotificationPermissionRoutine(model)
            }
            else -> model.viewModelScope.launch {
                resetNeverAskAgainPostNotificationPermissionRoutine(model)
            }
        }
    }
}
