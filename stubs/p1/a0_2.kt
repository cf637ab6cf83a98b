// Stands in for Compose UI's Android composition locals under an obfuscated name (compose-ui AAR):
// a0_2.b is LocalContext.
package p1

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object a0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
