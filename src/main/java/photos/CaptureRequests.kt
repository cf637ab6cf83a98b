package photos

import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The files a photo screen asks the camera to take photos into; the camera launcher takes them from [requests] in order. */
class CaptureRequests {
    private val files = Channel<File>(Channel.UNLIMITED)

    val requests: Flow<File> = files.receiveAsFlow()

    fun send(file: File) {
        files.trySend(file)
    }
}
