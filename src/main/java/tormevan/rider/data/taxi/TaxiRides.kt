package tormevan.rider.data.taxi

import android.os.SystemClock
import taxidata.TaxiGetStatusResponse
import taxidata.TaxiRideResponse
import taxidata.TaxiRideStatus

/** An ordered taxi ride through [places] (the pickup first), its [driver] once one took it; [totalPaid] and [paymentInfo] once it has ended. */
data class TaxiRide(
    @JvmField val id: Int,
    @JvmField val status: TaxiRideStatus,
    @JvmField val searchSecondsPassed: Int,
    @JvmField val places: List<RidePlace>,
    @JvmField val totalPaid: String?,
    @JvmField val paymentInfo: String?,
    @JvmField val driver: Driver? = null,
)

/** The rider's ride (none: null), a message to show, and the seconds left of its countdown. */
data class TaxiRideResponseSuccess(
    @JvmField val ride: TaxiRide?,
    @JvmField val showStandardMessage: Boolean,
    @JvmField val message: String?,
    @JvmField val remainingSeconds: Int?,
) : TaxiRideResponse {
    /** When the answer arrived, on the elapsed-realtime clock. */
    @Transient
    @JvmField
    val receivedAtElapsedRealtime: Long = SystemClock.elapsedRealtime()
}

data class TaxiRideResponseError(@JvmField val title: String, @JvmField val message: String) : TaxiRideResponse

data class TaxiGetStatusResponseSuccess(@JvmField val finished: Boolean, @JvmField val active: Boolean) : TaxiGetStatusResponse

data class TaxiGetStatusResponseError(@JvmField val title: String, @JvmField val message: String) : TaxiGetStatusResponse
