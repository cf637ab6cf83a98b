// Stands in for the outlined Compose layout steps (compose-ui AAR) under the invented name
// helpers.ComposeSteps: the Hb.i_2 ones (E updateCompositeKeyHash, F materializer, I close node).
package helpers

import androidx.compose.runtime.Composer

object ComposeSteps {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: nodes.KeyHashSetter) = Hb.i_2.E(hash, composer, value, setter)

    @JvmStatic
    fun applyMaterializer(changed: Int, materializer: lambdas.ComposableBlock, updater: runtime.SkippableUpdate, composer: Composer, key: Int) =
        Hb.i_2.F(changed, materializer as P0.b_2, updater, composer, key)

    @JvmStatic
    fun closeNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        Hb.i_2.I(composer, first, second, third, fourth)
}
