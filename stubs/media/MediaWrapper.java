// Stands in for the library's wrapper of a media browser connection (providers.SwitchFactory id 1).
package media;

public final class MediaWrapper {
    public final android.support.v4.media.d_2 connection;

    public MediaWrapper(final android.support.v4.media.d_2 connection) {
        this.connection = connection;
    }
}
