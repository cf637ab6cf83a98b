package taxi

/** Cancels the ordered taxi ride [orderId] on the server (quavoro.QuavoRoDialogActions). */
class TaxiRideCancelRequest(private val repository: TaxiRepository, private val orderId: Int) : suspend () -> Map<String, Any?> {
    override suspend fun invoke() = repository.cancelRide(orderId)
}

/** A failed cancel is reported to the repository (lastError). */
class TaxiRideCancelResultHandler(private val repository: TaxiRepository) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = repository.reportError(error)
}
