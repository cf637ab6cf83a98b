// Stands in for Compose runtime's DisposableEffect and LaunchedEffect under the invented name runtime.Effects, and its
// State under runtime.State (compose-runtime AAR).
package runtime

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object Effects {
    /** DisposableEffect(key) { effect }: runs [effect] when [key] enters or changes, disposes its result when it leaves. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: androidx.compose.runtime.Composer) =
        androidx.compose.runtime.disposableEffect(composer, arrayOf(key)) { effect(this) }

    /** LaunchedEffect(key) { task }: runs [task] when [key] enters or changes, cancels it when it leaves. */
    @JvmStatic
    fun keyedEffect(key: Any?, task: Any, composer: androidx.compose.runtime.Composer) =
        androidx.compose.runtime.launchedEffect(composer, arrayOf(key), task)

    /** LaunchedEffect(key1, key2, key3) { task }. */
    @JvmStatic
    fun tripleKeyedEffect(key1: Any?, key2: Any?, key3: Any?, task: Any, composer: androidx.compose.runtime.Composer) =
        androidx.compose.runtime.launchedEffect(composer, arrayOf(key1, key2, key3), task)
}

typealias State<T> = androidx.compose.runtime.State<T>
