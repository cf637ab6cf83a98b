// Stands in for androidx activity's ActivityResultLauncher.launch(input, options) under the invented
// name results.ResultLauncher.
package results

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

abstract class ResultLauncher : ActivityResultLauncher<Intent>() {
    fun launch(input: Intent, options: Any?) = launch(input)
}
