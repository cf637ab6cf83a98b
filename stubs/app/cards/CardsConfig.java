// Stands in for the library's configuration that the card graph (providers.AppComponent) is built with.
package app.cards;

public final class CardsConfig {
}
