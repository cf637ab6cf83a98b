// Stands in for Compose runtime's ComposableLambdaImpl under the invented name
// composable.TrackedLambda (compose-runtime AAR): constructed as (block, tracked, key).
package composable

import androidx.compose.runtime.internal.ComposableLambdaImpl

open class TrackedLambda(block: Any?, tracked: Boolean, key: Int) : ComposableLambdaImpl(block, tracked, key)
