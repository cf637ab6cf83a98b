// Stands in for media3's HeartRating (rating type 0) under the invented name app.bundle.HeartRating.
// ComponentDispatcher has no kind for it, so its CREATOR decodes it itself.
package app.bundle;

import util.BundleChecks;

public final class HeartRating extends UserRating {
    public static final String KEY_RATED = "heart_rated";
    public static final String KEY_IS_HEART = "heart_is_heart";
    public static final BundleFactory CREATOR = bundle -> {
        BundleChecks.checkArgument(bundle.getInt(KEY_RATING_TYPE, -1) == 0);
        return bundle.getBoolean(KEY_RATED, false) ? new HeartRating(bundle.getBoolean(KEY_IS_HEART, false)) : new HeartRating();
    };

    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        rated = false;
        isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }
}
