package rides;

/** The request runner (state.RideStateRepository) as Java code names it. */
public interface RideStateRepository {
    /**
     * The compiled call of the runner's request(scope, onStart, request, onError, onSuccess, onFinish):
     * the handlers are compiled suspend lambdas; bits 2, 8 and 32 of the mask leave onStart, onError
     * and onFinish out.
     */
    static kotlinx.coroutines.Job request(RideStateRepository repository, kotlinx.coroutines.CoroutineScope scope, Object onStart,
            Object request, Object onError, Object onSuccess, Object onFinish, int mask) {
        return state.CompiledRequests.request((state.RideStateRepository) repository, scope, (mask & 2) != 0 ? null : onStart, request,
                (mask & 8) != 0 ? null : onError, onSuccess, (mask & 32) != 0 ? null : onFinish);
    }
}
