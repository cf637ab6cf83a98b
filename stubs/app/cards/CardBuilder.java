// Stands in for the library's factories that app/di's components build card objects with (see
// app.inject.BoundFactory).
package app.cards;

public final class CardBuilder extends app.inject.BoundFactory {
    public CardBuilder(final Object a, final Object b, final Object c, final Object d, final Object e, final int id) {
        super(id, a, b, c, d, e);
    }
}
