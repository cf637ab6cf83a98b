// Stands in for Compose UI's stringResource under the invented name strings.StringResources: string
// (the resource's text) and formatted (with format arguments).
package strings

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object StringResources {
    @JvmStatic
    fun string(id: Int, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(id)

    @JvmStatic
    fun formatted(id: Int, args: Array<Any?>, composer: Composer): String =
        (composer.consume(LocalContext) as Context).getString(id, *args)
}
