// Stands in for the library's factories that aggregate three providers (see app.inject.BoundFactory).
package app.aggregate;

public final class Aggregator extends app.inject.BoundFactory {
    public Aggregator( final Object a1, final Object a2, final Object a3, final int id) {
        super(id, a1, a2, a3);
    }
}
