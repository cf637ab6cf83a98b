// Stands in for androidx activity's ManagedActivityResultLauncher under the invented name
// launcher.ResultLauncher: launch starts the intent through the remembered launcher.
package launcher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class ResultLauncher(private val launcher: ActivityResultLauncher<Intent>) {
    fun launch(input: Intent) = launcher.launch(input)
}
