// Stands in for media3's Rating under the invented name app.bundle.UserRating: the rating type key
// and the CREATOR that picks the concrete rating (ComponentDispatcher's fromBundle kind 12).
package app.bundle;

public abstract class UserRating implements BundleValue {
    public static final String KEY_RATING_TYPE = "rating_type";
    public static final BundleFactory CREATOR = new ComponentDispatcher(12);
}
