// Stands in for the call object an interceptor receives (a request on its way to a service), under
// the invented name api.ApiCall.
package api;

public final class ApiCall {
    public final String name;

    public ApiCall(String name) {
        this.name = name;
    }
}
