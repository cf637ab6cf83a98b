// Stands in for media3's Tracks.Group under the invented name app.bundle.TrackGroupState.
package app.bundle;

public final class TrackGroupState implements BundleValue {
    public static final String KEY_TRACK_GROUP = "tracks_group";
    public static final String KEY_TRACK_SUPPORT = "tracks_support";
    public static final String KEY_TRACK_SELECTED = "tracks_selected";
    public static final String KEY_ADAPTIVE_SUPPORTED = "tracks_adaptive_supported";

    public final TrackGroupInfo group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    /**
     * Unlike media3, there is no array-length check or copy, and adaptiveSupported is kept even
     * for one track.
     */
    public TrackGroupState(TrackGroupInfo group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.group = group;
        this.adaptiveSupported = adaptiveSupported;
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
    }
}
