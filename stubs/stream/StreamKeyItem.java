// Stands in for media3's StreamKey under the invented name stream.StreamKeyItem: period, group and
// stream index of one stream of an adaptive media. It is Parcelable, so a SourceInfo bundle holds the
// keys themselves in its stream-key list.
package stream;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreamKeyItem implements Parcelable {
    public static final Creator<StreamKeyItem> CREATOR = new Creator<StreamKeyItem>() {
        @Override
        public StreamKeyItem createFromParcel(Parcel in) {
            return new StreamKeyItem(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public StreamKeyItem[] newArray(int size) {
            return new StreamKeyItem[size];
        }
    };

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKeyItem(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(periodIndex);
        dest.writeInt(groupIndex);
        dest.writeInt(streamIndex);
    }
}
