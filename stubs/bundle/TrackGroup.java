// Stands in for media3's TrackGroup under the invented name bundle.TrackGroup (also app.bundle.TrackGroupInfo).
package bundle;

import app.bundle.TrackFormat;
import app.bundle.TrackGroupInfo;

public class TrackGroup extends TrackGroupInfo {
    public TrackGroup(String id, TrackFormat... formats) {
        super(id, formats);
    }
}
