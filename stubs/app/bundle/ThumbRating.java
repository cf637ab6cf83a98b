// Stands in for media3's ThumbRating (rating type 3) under the invented name app.bundle.ThumbRating.
package app.bundle;

public final class ThumbRating extends UserRating {
    public static final String KEY_RATED = "thumb_rated";
    public static final String KEY_THUMBS_UP = "thumb_is_thumbs_up";
    public static final BundleFactory CREATOR = new ComponentDispatcher(14);

    public final boolean rated;
    public final boolean thumbsUp;

    public ThumbRating() {
        rated = false;
        thumbsUp = false;
    }

    public ThumbRating(boolean thumbsUp) {
        rated = true;
        this.thumbsUp = thumbsUp;
    }
}
