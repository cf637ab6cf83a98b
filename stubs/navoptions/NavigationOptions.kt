// Stands in for androidx.navigation.NavOptions' public constructor (navigation-common AAR) under the
// invented name navoptions.NavigationOptions. Animations are not modelled, so the four animation
// resources are taken and not kept.
package navoptions

import androidx.navigation.NavOptions

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NavigationOptions(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
): NavOptions = NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState).build()
