// Stands in for media3's Timeline.Window under the invented name app.bundle.WindowInfo.
package app.bundle;

public final class WindowInfo implements BundleValue {
    public static final Object SINGLE_UID = new Object();
    public static final String KEY_MEDIA_ENTRY = "window_media_item";
    public static final String KEY_PRESENTATION_START_TIME = "window_presentation_start_time_ms";
    public static final String KEY_WINDOW_START_TIME = "window_start_time_ms";
    public static final String KEY_ELAPSED_REALTIME_OFFSET = "window_elapsed_realtime_epoch_offset_ms";
    public static final String KEY_SEEKABLE = "window_is_seekable";
    public static final String KEY_DYNAMIC = "window_is_dynamic";
    public static final String KEY_LIVE_SETTINGS = "window_live_configuration";
    public static final String KEY_PLACEHOLDER = "window_is_placeholder";
    public static final String KEY_DEFAULT_POSITION = "window_default_position_us";
    public static final String KEY_DURATION = "window_duration_us";
    public static final String KEY_FIRST_PERIOD_INDEX = "window_first_period_index";
    public static final String KEY_LAST_PERIOD_INDEX = "window_last_period_index";
    public static final String KEY_POSITION_IN_FIRST_PERIOD = "window_position_in_first_period_us";

    /**
     * A new WindowInfo starts with null uid and mediaEntry, where media3's Window starts with
     * SINGLE_WINDOW_UID and an empty media item.
     */
    public Object uid;
    public MediaEntry mediaEntry;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveSettings liveSettings;
    public boolean isLive;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /** Fills every field but the placeholder flag, which it clears; a window is live when it has live settings. */
    public WindowInfo set(Object uid, MediaEntry mediaEntry, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            LiveSettings liveSettings, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        // A null entry stays null here; media3 substitutes an empty media item and also copies its
        // local configuration's tag into the window.
        this.mediaEntry = mediaEntry;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveSettings = liveSettings;
        this.isLive = liveSettings != null;
        this.isPlaceholder = false;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        return this;
    }
}
