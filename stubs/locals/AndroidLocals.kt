// Stands in for compose-ui's LocalContext and LocalLifecycleOwner under the invented name
// locals.AndroidLocals; the lifecycle owner, unless provided, is the activity the context is.
package locals

import android.content.ContextWrapper
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner

object AndroidLocals {
    @JvmField
    val CONTEXT: CompositionLocal<android.content.Context> = LocalContext

    @JvmField
    val LIFECYCLE_OWNER: CompositionLocal<LifecycleOwner> = staticCompositionLocalOf {
        generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<LifecycleOwner>().first()
    }
}
