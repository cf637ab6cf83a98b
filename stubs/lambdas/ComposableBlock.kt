// Stands in for Compose runtime's ComposableLambda under the invented name lambdas.ComposableBlock
// (compose-runtime AAR): P0.b_2 (ComposableLambdaImpl) is one.
package lambdas

interface ComposableBlock : androidx.compose.runtime.internal.ComposableLambda
