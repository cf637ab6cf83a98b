package tormevan.rider.feature.support

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.RiderApi
import tormevan.rider.data.user.User

/** What the support screen needs from the server: the signed-in rider, whom a support chat is opened for. */
open class SupportRepository(private val api: RiderApi) {
    private val current = MutableStateFlow<User?>(null)

    /** The rider as last loaded by [refresh]; null before. */
    val user: StateFlow<User?> = current.asStateFlow()

    suspend fun refresh() {
        current.value = api.user()
    }
}
