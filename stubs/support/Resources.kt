// Stands in for Compose UI resource readers under invented names: DimensionResources.dimension is
// dimensionResource (dp), ComposeScope a coroutine scope holding an optional job (null: a fresh one).
package support

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object DimensionResources {
    @JvmStatic
    fun dimension(id: Int, composer: Composer): Float {
        val context = composer.consume(LocalContext) as Context
        return context.resources.getDimension(id) / context.resources.displayMetrics.density
    }
}

class ComposeScope(job: Job?) : CoroutineScope {
    override val coroutineContext: CoroutineContext = job ?: SupervisorJob()
}
