// Stands in for Compose runtime/UI helpers under the invented name helpers.ComposeHelpers: update is
// Updater.set (a9.a_2.t), colorResource the packed colour of a colour resource.
package helpers

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object ComposeHelpers {
    @JvmStatic
    fun update(composer: Composer, value: Any?, setter: (Any?, Any?) -> Unit) = a9.a_2.t(composer, value, setter)

    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long =
        androidx.compose.ui.graphics.a_2.c((composer.consume(LocalContext) as Context).getColor(id))
}
