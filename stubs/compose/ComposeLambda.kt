// Stands in for Compose runtime's ComposableLambdaImpl (compose-runtime AAR) under the name
// compose.ComposeLambda: constructed as (block, tracked, key).
package compose

import androidx.compose.runtime.internal.ComposableLambdaImpl

open class ComposeLambda(block: Any?, tracked: Boolean, key: Int) : ComposableLambdaImpl(block, tracked, key)
