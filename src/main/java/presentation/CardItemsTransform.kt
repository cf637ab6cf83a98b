package presentation

import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel

/** The card list: the selected vehicle's card first (while one is selected), then the other cards. */
class CardItemsTransform(
    @Suppress("UNUSED_PARAMETER") model: SharingHomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (List<Any>, List<Int>, Any?, Boolean, Any?) -> List<Any> {
    override suspend fun invoke(cards: List<Any>, selectedIds: List<Int>, selected: Any?, following: Boolean, shown: Any?): List<Any> =
        listOfNotNull(selected) + cards
}
