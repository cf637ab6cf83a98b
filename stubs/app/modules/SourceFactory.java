// Stands in for the library's factory of its time source over the clock (see app.inject.BoundFactory).
package app.modules;

public final class SourceFactory extends app.inject.BoundFactory {
    private SourceFactory(final Object clock) {
        super(0, clock);
    }

    public static SourceFactory create(final Object clock) {
        return new SourceFactory(clock);
    }
}
