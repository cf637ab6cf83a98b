// Stands in for Stripe's PhoneNumberFormatter.UnknownRegion: a region code without metadata, so
// without a dialling prefix.
package phone;

public final class UnknownCountry extends CountryCodes {
    public final String code;

    public UnknownCountry(String code) {
        this.code = code;
    }

    @Override
    public String prefix() {
        return "";
    }

    @Override
    public String countryCode() {
        return code;
    }
}
