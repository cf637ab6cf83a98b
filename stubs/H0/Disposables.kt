// Stands in for Compose runtime's DisposableEffectScope (N_2) and DisposableEffectResult (M_2) under
// their obfuscated names (compose-runtime AAR).
package H0

typealias N_2 = androidx.compose.runtime.DisposableEffectScope

typealias M_2 = androidx.compose.runtime.DisposableEffectResult
