// Stands in for kotlin.coroutines.Continuation under the invented name continuations.ContinuationHandle.
package continuations;

public interface ContinuationHandle<T> extends Continuation<T> {
}
