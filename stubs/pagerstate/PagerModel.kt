// Stands in for Compose foundation's PagerState (foundation AAR) under the invented name
// pagerstate.PagerModel: the page shown (a state, so a move recomposes) among pageCount pages.
package pagerstate

import androidx.compose.runtime.mutableStateOf

class PagerModel(initialPage: Int, @JvmField val pageCount: Int) : pager.PagerHandle {
    private val page = mutableStateOf(initialPage)

    override val currentPage: Int get() = page.value

    override suspend fun scrollToPage(page: Int) {
        this.page.value = page.coerceIn(0, pageCount - 1)
    }
}
