// Stands in for Compose runtime's MutableState, DisposableEffectScope and DisposableEffectResult under
// the invented names app.runtime.MutableState, EffectScope and EffectResult.
package app.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

typealias EffectResult = androidx.compose.runtime.DisposableEffectResult
