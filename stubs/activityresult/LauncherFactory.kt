// Stands in for activity-compose's rememberLauncherForActivityResult under the invented name
// activityresult.LauncherFactory: the A.e_2.r one.
package activityresult

object LauncherFactory {
    @JvmStatic
    fun rememberLauncher(contract: contracts.StartForResult, onResult: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        launcher.ResultLauncher(A.e_2.r(contract, onResult, composer, changed))
}
