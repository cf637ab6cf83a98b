// Stands in for Compose foundation's PagerState as its pager effects see it (foundation AAR) under
// the invented name pager.PagerHandle: the page shown and a move to another page.
package pager

interface PagerHandle {
    val currentPage: Int

    suspend fun scrollToPage(page: Int)
}
