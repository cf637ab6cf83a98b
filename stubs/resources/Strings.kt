// Stands in for Compose UI's stringResource(id) and stringResource(id, args) under the invented name
// resources.Strings (compose-ui AAR).
package resources

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object Strings {
    @JvmStatic
    fun string(id: Int, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(id)

    @JvmStatic
    fun stringWithArgs(id: Int, args: Array<Any?>, composer: Composer): String =
        (composer.consume(LocalContext) as Context).getString(id, *args)
}
