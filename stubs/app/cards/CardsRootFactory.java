// Stands in for the library's factory of the card graph's root object (see app.inject.BoundFactory),
// made from the fifteen providers of providers.AppComponent.
package app.cards;

public final class CardsRootFactory extends app.inject.BoundFactory {
    public CardsRootFactory(final Object a, final Object b, final Object c, final Object d, final Object e, final Object f, final Object g,
                            final Object h, final Object i, final Object j, final Object k, final Object l, final Object m, final Object n,
                            final Object o) {
        super(0, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o);
    }
}
