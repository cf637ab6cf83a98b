// Stands in for media3's DeviceInfo under the invented name app.bundle.OutputDevice.
package app.bundle;

public final class OutputDevice implements BundleValue {
    /**
     * media3 keys these fields by short field-number strings instead.
     */
    public static final String KEY_PLAYBACK_TYPE = "device_playback_type";
    public static final String KEY_MIN_VOLUME = "device_min_volume";
    public static final String KEY_MAX_VOLUME = "device_max_volume";

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public OutputDevice(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
