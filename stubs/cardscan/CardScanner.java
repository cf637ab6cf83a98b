// Stands in for Stripe's card-scan availability check under the invented name cardscan.CardScanner.
package cardscan;

public interface CardScanner {
    /** True when the scanner must fall back to manual entry. */
    boolean shouldUseFallback();
}
