// Stands in for activity-compose's ManagedActivityResultLauncher under its obfuscated name d.l_2
// (a is launch with options) and the DisposableEffect results of that library's group as d.c_2:
// kind 18 takes the launcher off Accompanist's permission state (xg.a_2.g) when its effect leaves; kind 6
// dismisses a popup (D0.l_2), kind 13 cancels a countdown timer (none when null).
package d

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult

abstract class l_2 : ActivityResultLauncher<Any?>() {
    fun a(input: Any?, options: Any?) = launch(input)
}

class c_2(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            18 -> (target as xg.a_2).g = null
            6 -> (target as D0.l_2).dismiss()
            13 -> (target as android.os.CountDownTimer?)?.cancel()
            else -> throw IllegalArgumentException("d.c_2 kind $kind")
        }
    }
}
