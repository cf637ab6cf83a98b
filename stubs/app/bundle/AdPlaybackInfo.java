// Stands in for media3's AdPlaybackState under the invented name app.bundle.AdPlaybackInfo: the ad
// group times. ComponentDispatcher has no kind for it, so its CREATOR decodes it itself.
package app.bundle;

public final class AdPlaybackInfo implements BundleValue {
    public static final String KEY_AD_GROUP_TIMES = "ad_group_times_us";
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo(new long[0]);
    public static final BundleFactory CREATOR = bundle -> {
        long[] times = bundle.getLongArray(KEY_AD_GROUP_TIMES);
        return times == null || times.length == 0 ? NONE : new AdPlaybackInfo(times.clone());
    };

    public final long[] adGroupTimesUs;

    public AdPlaybackInfo(long[] adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }
}
