package ridesession

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** When the ride's countdown ends (elapsed-realtime milliseconds; unknown: null). */
class RideDeadline private constructor(private val at: MutableStateFlow<Long?>) : StateFlow<Long?> by at {
    constructor() : this(MutableStateFlow(null))

    fun update(value: Long?) {
        at.value = value
    }
}

/** Following the taxi ride [rideId] (none yet: null) while [job] polls it; [end] stops following. */
class RideSession(val rideId: Int?) {
    @JvmField
    val deadline = RideDeadline()

    var job: Job? = null

    fun end() {
        job?.cancel()
    }
}
