// Stands in for Stripe's PhoneNumberFormatter.WithRegion: a region found in the metadata.
package phone;

public final class KnownCountry extends CountryCodes {
    public final CountryEntry entry;

    public KnownCountry(CountryEntry entry) {
        this.entry = entry;
    }

    @Override
    public String prefix() {
        return entry.prefix;
    }

    @Override
    public String countryCode() {
        return entry.regionCode;
    }
}
