// Stands in for media3's TrackSelectionOverride under the invented name app.bundle.TrackOverride.
package app.bundle;

import java.util.List;

public final class TrackOverride implements BundleValue {
    public static final String KEY_TRACK_GROUP = "override_track_group";
    public static final String KEY_TRACK_INDICES = "override_track_indices";

    public final TrackGroupInfo group;
    public final List<Integer> trackIndices;

    /**
     * No index-range check or list copy, unlike media3's constructor.
     */
    public TrackOverride(TrackGroupInfo group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
