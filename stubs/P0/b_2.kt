// Stands in for Compose runtime's ComposableLambdaImpl under its obfuscated name (compose-runtime
// AAR): constructed as (block, tracked, key); d(a, b, c, composer, changed) is its 5-argument invoke;
// also lambdas.ComposableBlock.
package P0

import androidx.compose.runtime.internal.ComposableLambdaImpl

open class b_2(block: Any?, tracked: Boolean, key: Int) : ComposableLambdaImpl(block, tracked, key), lambdas.ComposableBlock {
    fun d(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?) = invoke(p1, p2, p3, composer, changed)
}
