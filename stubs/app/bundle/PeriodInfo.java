// Stands in for media3's Timeline.Period under the invented name app.bundle.PeriodInfo.
package app.bundle;

public final class PeriodInfo implements BundleValue {
    public static final String KEY_WINDOW_INDEX = "period_window_index";
    public static final String KEY_DURATION_US = "period_duration_us";
    public static final String KEY_POSITION_IN_WINDOW_US = "period_position_in_window_us";
    public static final String KEY_PLACEHOLDER = "period_is_placeholder";
    public static final String KEY_AD_PLAYBACK_INFO = "period_ad_playback_state";

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    /**
     * A new PeriodInfo leaves this null, where media3's Period starts with AdPlaybackState.NONE.
     */
    public AdPlaybackInfo adPlaybackInfo;
    public boolean isPlaceholder;

    public PeriodInfo set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdPlaybackInfo adPlaybackInfo, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackInfo = adPlaybackInfo;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
