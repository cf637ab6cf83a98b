package screenparts

import android.content.Context
import fn.Action0
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A pager's sync: [onStart] when the pager or its page changes; [onFinish] once it shows the last of [pages]. */
class PagerSyncTask(
    private val onStart: Action0,
    private val pager: pager.PagerHandle,
    private val context: Context,
    private val pages: List<*>,
    private val onFinish: Action0,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStart()
        if (pager.currentPage == pages.lastIndex) onFinish()
    }
}
