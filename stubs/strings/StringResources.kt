// Stands in for Compose UI's stringResource under the invented name strings.StringResources: string
// (the resource's text) and formatted (with format arguments).
package strings

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun string(id: Int, composer: Composer): String = androidx.compose.ui.res.stringResource(id, composer)

    @JvmStatic
    fun formatted(id: Int, args: Array<Any?>, composer: Composer): String =
        androidx.compose.ui.res.stringResource(id, args, composer)
}
