// Stands in for Stripe's TokenizationMethod under the invented name payments.TokenType: how a card
// token was made, from the codes the API sends.
package payments;

import java.util.Arrays;
import java.util.List;

public enum TokenType {
    ApplePay("apple_pay"),
    GooglePay("android_pay", "google"),
    Masterpass("masterpass"),
    VisaCheckout("visa_checkout");

    public final List<String> codes;

    TokenType(String... codes) {
        this.codes = Arrays.asList(codes);
    }

    /** The method one of whose codes is code, else null. */
    public static TokenType fromCode(String code) {
        for (TokenType type : values()) {
            if (type.codes.contains(code)) {
                return type;
            }
        }
        return null;
    }
}
