// Stands in for the library's fetch client over a service client (providers.ModuleFactory id 23).
package app.fetch;

public final class FetchClient {
    public final services.ServiceClient client;

    public FetchClient(final services.ServiceClient client) {
        this.client = client;
    }
}
