// Stands in for the library's factory of a ChainRunner's mapper (see app.inject.BoundFactory).
package app.reduce;

public final class Reducer extends app.inject.BoundFactory {
    public Reducer( final Object a1, final Object a2, final Object a3, final Object a4, final Object a5, final Object a6, final int id) {
        super(id, a1, a2, a3, a4, a5, a6);
    }
}
