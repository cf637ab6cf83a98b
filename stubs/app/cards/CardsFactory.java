// Stands in for the library's factories of the card graph's objects (see app.inject.BoundFactory).
package app.cards;

public final class CardsFactory extends app.inject.BoundFactory {
    public CardsFactory(final Object a, final Object b, final Object c, final Object d, final Object e, final int id) {
        super(id, a, b, c, d, e);
    }
}
