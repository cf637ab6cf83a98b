// Stands in for the library's factories that combine two providers (see app.inject.BoundFactory);
// combine is the form the components use for their repository of two sources.
package app.data;

public final class Combiner extends app.inject.BoundFactory {
    public Combiner(final Object first, final Object second, final int id) {
        super(id, first, second);
    }

    public static Combiner combine(final Object first, final Object second) {
        return new Combiner(first, second, 0);
    }
}
