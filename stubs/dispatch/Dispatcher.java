// Stands in for the coroutine context a Stripe feature does its work on, under the invented name
// dispatch.Dispatcher.
package dispatch;

import kotlin.coroutines.CoroutineContext;

public final class Dispatcher {
    public final CoroutineContext context;

    public Dispatcher(CoroutineContext context) {
        this.context = context;
    }
}
