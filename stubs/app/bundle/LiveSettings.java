// Stands in for media3's MediaItem.LiveConfiguration under the invented name app.bundle.LiveSettings.
package app.bundle;

public final class LiveSettings implements BundleValue {
    /**
     * media3 stores these fields under short keys built from field numbers, not under these names.
     */
    public static final String KEY_TARGET_OFFSET = "live_target_offset_ms";
    public static final String KEY_MIN_OFFSET = "live_min_offset_ms";
    public static final String KEY_MAX_OFFSET = "live_max_offset_ms";
    public static final String KEY_MIN_SPEED = "live_min_playback_speed";
    public static final String KEY_MAX_SPEED = "live_max_playback_speed";
    public static final BundleFactory CREATOR = new ComponentDispatcher(1);

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
