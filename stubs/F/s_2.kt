// Stands in for Compose UI's stringResource under the R8-merged facade F.s_2 (compose-ui AAR): S(id).
package F

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object s_2 {
    @JvmStatic
    fun S(id: Int, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(id)
}
