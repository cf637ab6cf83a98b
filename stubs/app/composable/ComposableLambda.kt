// Stands in for Compose runtime's ComposableLambdaImpl under the invented name app.composable.ComposableLambda.
package app.composable

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl
