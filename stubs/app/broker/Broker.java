// Stands in for the library's factory of the components' store (providers.ModuleFactory id 10 adapts what it builds) (see app.inject.BoundFactory).
package app.broker;

public final class Broker extends app.inject.BoundFactory {
    public Broker( final Object a1, final Object a2, final Object a3, final Object a4, final Object a5, final Object a6, final Object a7, final int id) {
        super(id, a1, a2, a3, a4, a5, a6, a7);
    }
}
