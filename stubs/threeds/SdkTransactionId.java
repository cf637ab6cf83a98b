// Stands in for Stripe 3DS2's SdkTransactionId.
package threeds;

public final class SdkTransactionId {
    public final String value;

    public SdkTransactionId(String value) {
        this.value = value;
    }
}
