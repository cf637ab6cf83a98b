// Stands in for kotlin.coroutines.Continuation under the invented name continuations.Continuation.
// ud.f_2 (the obfuscated name) extends it, so every stand-in continuation passes under each name.
package continuations;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
