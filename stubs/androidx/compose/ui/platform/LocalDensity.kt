// Stands in for Compose UI's LocalDensity (compose-ui AAR): the display's density, from the system
// resources unless a parent provides one.
package androidx.compose.ui.platform

import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf {
    Resources.getSystem().displayMetrics.let { Density(it.density, it.scaledDensity / it.density) }
}
