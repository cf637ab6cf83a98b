// Stands in for media3's StarRating (rating type 2) under the invented name app.bundle.StarRating.
package app.bundle;

public final class StarRating extends UserRating {
    public static final String KEY_MAX_STARS = "star_max_stars";
    public static final String KEY_STAR_RATING = "star_rating";
    public static final BundleFactory CREATOR = new ComponentDispatcher(13);

    public final int maxStars;
    /** -1 when unrated. */
    public final float starRating;

    public StarRating(int maxStars) {
        this.maxStars = maxStars;
        starRating = -1.0f;
    }

    public StarRating(float starRating, int maxStars) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
