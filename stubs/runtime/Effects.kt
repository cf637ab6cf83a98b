// Stands in for Compose runtime's DisposableEffect under the invented name runtime.Effects, and its
// State under runtime.State (compose-runtime AAR).
package runtime

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object Effects {
    /** DisposableEffect(key) { effect }: runs [effect] when [key] enters or changes, disposes its result when it leaves. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: androidx.compose.runtime.Composer) =
        androidx.compose.runtime.disposableEffect(composer, arrayOf(key)) { effect(this) }
}

typealias State<T> = androidx.compose.runtime.State<T>
