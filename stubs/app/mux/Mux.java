// Stands in for the library's factory that joins ten of the components' providers (see app.inject.BoundFactory).
package app.mux;

public final class Mux extends app.inject.BoundFactory {
    public Mux( final Object a1, final Object a2, final Object a3, final Object a4, final Object a5, final Object a6, final Object a7, final Object a8, final Object a9, final Object a10, final int id) {
        super(id, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }
}
