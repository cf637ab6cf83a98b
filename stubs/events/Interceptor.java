// Stands in for an interceptor of outgoing service calls under the invented name events.Interceptor.
package events;

import api.ApiCall;

public interface Interceptor {
    Object apply(ApiCall call);
}
