// Stands in for the library's factories that need no input, told apart by index (SharedFactories,
// see app.inject.BoundFactory).
package app.data;

public final class Selector extends app.inject.BoundFactory {
    public Selector(final int index) {
        super(index);
    }
}
