// Stands in for androidx.navigation's NavOptions constructor under the obfuscated name O3.H_2:
// single-top, restore-state, the destination id to pop up to (-1: none), inclusive, save-state and
// four animation ids (the stand-in navigation has no animations).
package O3

import androidx.navigation.NavOptions

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun H_2(
    singleTop: Boolean, restoreState: Boolean, popUpToId: Int, inclusive: Boolean, saveState: Boolean,
    enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int,
): NavOptions = NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
    .setPopUpTo(popUpToId, inclusive, saveState).build()
