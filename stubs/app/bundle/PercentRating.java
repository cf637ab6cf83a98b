// Stands in for media3's PercentageRating (rating type 1) under the invented name app.bundle.PercentRating.
package app.bundle;

public final class PercentRating extends UserRating {
    public static final String KEY_PERCENT = "percent";
    public static final BundleFactory CREATOR = new ComponentDispatcher(7);

    /** -1 when unrated. */
    public final float percent;

    public PercentRating() {
        percent = -1.0f;
    }

    public PercentRating(float percent) {
        this.percent = percent;
    }
}
