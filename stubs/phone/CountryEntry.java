// Stands in for Stripe's PhoneNumberFormatter.Metadata under the invented name phone.CountryEntry: a
// region and its dialling prefix.
package phone;

public final class CountryEntry {
    public final String prefix;
    public final String regionCode;

    public CountryEntry(String prefix, String regionCode) {
        this.prefix = prefix;
        this.regionCode = regionCode;
    }
}
