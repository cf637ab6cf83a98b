// Stands in for Compose runtime's composableLambda(composer, key, block) under the invented name
// components.ComposableLambdas (compose-runtime AAR).
package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any?): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, block)
}
