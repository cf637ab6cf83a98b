// Stands in for the library's factory of its default storage, one instance (see app.inject.BoundFactory).
package app.config;

public final class Defaults extends app.inject.BoundFactory {
    public static final Defaults instance = new Defaults();

    private Defaults() {
        super(0);
    }
}
