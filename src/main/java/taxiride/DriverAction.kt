package taxiride

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import taxirequests.DriverRequest

/** What the taxi ride screen asks to do about its driver. */
data class DriverAction(val request: DriverRequest)

/** The ride screen's actions, in the order sent, for its screen to carry out. */
class DriverActions {
    private val channel = Channel<DriverAction>(Channel.UNLIMITED)

    val flow: Flow<DriverAction> = channel.receiveAsFlow()

    fun send(action: DriverAction) {
        channel.trySend(action)
    }
}
