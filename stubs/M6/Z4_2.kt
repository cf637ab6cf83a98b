// Stands in for an R8-merged facade M6.Z4_2 (foundation, accompanist-permissions AARs): G is the
// clickable modifier without ripple (interaction source, enabled, onClick), K the system bars' inset
// padding (kept as an element), S remembers a runtime permission request with its answer callbacks.
package M6

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object Z4_2 {
    @JvmStatic
    fun G(modifier: Modifier?, interactionSource: Any?, enabled: Boolean, onClick: Dd.a_2, defaults: Int): T0.o_2 =
        T0.Chain.of(modifier, ClickableElement(defaults and 4 != 0 || enabled, null, { onClick.invoke() }))

    @JvmStatic
    fun K(modifier: Modifier?): T0.o_2 = T0.Chain.of(modifier, InertElement("systemBarsPadding"))

    /** rememberPermissionState(permission, onGranted, onDenied, onResult(granted)). */
    @JvmStatic
    fun S(permission: String, onGranted: Dd.a_2?, onDenied: Dd.a_2?, onResult: Dd.c_2?, composer: Composer, changed: Int): PermissionRequest {
        val context = composer.consume(LocalContext)
        composer.startReplaceableGroup(-1458104092)
        val request = composer.cache(false) { PermissionRequest(permission, context) }
        composer.endReplaceableGroup()
        request.onGranted = onGranted
        request.onDenied = onDenied
        request.onResult = onResult
        return request
    }

    /** A column item of the app (body not in the first commit; rerun by unnamed.ComposeTextLambda): shows [text]. */
    @JvmStatic
    fun B(scope: o0.C_2, text: String, composer: H0.m_2, changed: Int) {
        androidx.compose.ui.node.Ui.text(composer, text)
    }
}

/** One runtime permission: [a] says whether it is granted; [c] asks for it and reports the system's answer. */
class PermissionRequest(val permission: String, private val context: Context) : xg.b_2 {
    var onGranted: Dd.a_2? = null
    var onDenied: Dd.a_2? = null
    var onResult: Dd.c_2? = null
    private val granted = mutableStateOf(check())

    private fun check() = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    override fun a(): Boolean = granted.value

    /** Asks through the host activity and reports its answer; a host without a result registry (not a ComponentActivity) is answered with the grant held. */
    override fun c() {
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        if (activity is androidx.activity.ComponentActivity) return activity.requestPermission(permission, ::answer)
        activity?.requestPermissions(arrayOf(permission), 0)
        answer(check())
    }

    private fun answer(answer: Boolean) {
        granted.value = check()
        onResult?.invoke(answer)
        if (answer) onGranted?.invoke() else onDenied?.invoke()
    }
}
