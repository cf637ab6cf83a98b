package rides;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The request runner (state.RideStateRepository) as Java code names it. */
public interface RideStateRepository {
    /**
     * The compiled call of the runner's request(scope, onStart, request, onError, onSuccess, onFinish):
     * the handlers are compiled suspend lambdas; bits 2, 8 and 32 of the mask leave onStart, onError
     * and onFinish out.
     */
    static Job request(RideStateRepository repository, CoroutineScope scope, Object onStart,
            Object request, Object onError, Object onSuccess, Object onFinish, int mask) {
        return state.CompiledRequests.request((state.RideStateRepository) repository, scope, (mask & 2) != 0 ? null : onStart, request,
                (mask & 8) != 0 ? null : onError, onSuccess, (mask & 32) != 0 ? null : onFinish);
    }

    /**
     * The compiled defaults form of a request launch: onStart, request, onSuccess, onError, onFinish
     * in that order; bit 2 of defaults leaves out onStart, 8 onSuccess, 16 onError, 32 onFinish.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Job launchRequest(RideStateRepository runner, CoroutineScope scope, Function1 onStart, Function1 request,
                             Function2 onSuccess, Function2 onError, Function0 onFinish, int defaults) {
        return ((state.RideStateRepository) runner).launch(scope, (defaults & 2) == 0 ? onStart : null, request,
                (defaults & 8) == 0 ? onSuccess : null, (defaults & 32) == 0 ? onFinish : null, (defaults & 16) == 0 ? onError : null);
    }
}
