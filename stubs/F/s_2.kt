// Stands in for Compose UI's stringResource under the R8-merged facade F.s_2 (compose-ui AAR): S(id).
package F

import androidx.compose.runtime.Composer

object s_2 {
    @JvmStatic
    fun S(id: Int, composer: Composer): String = androidx.compose.ui.res.stringResource(id, composer)
}
