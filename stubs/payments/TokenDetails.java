// Stands in for Stripe's Card (the card inside a token) under the invented name payments.TokenDetails.
package payments;

public final class TokenDetails {
    public final String brand;
    public final String last4;
    /** How the token was made; null when the API did not say. */
    public final TokenType network;

    public TokenDetails(String brand, String last4, TokenType network) {
        this.brand = brand;
        this.last4 = last4;
        this.network = network;
    }
}
