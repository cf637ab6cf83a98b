// Stands in for media3's DrmSessionManager under the invented name drm.Subscriber.
package drm;

import android.os.Looper;
import bundle.Format;
import playback.MessageSink;

public interface Subscriber {
    void prepare();

    void setPlayer(Looper looper, MessageSink playerId);

    /** 0 (C.CRYPTO_TYPE_NONE) when the format needs no DRM. */
    int getCryptoType(Format format);

    SessionReference preacquireSession(EventDispatcher dispatcher, Format format);

    DrmSession acquireSession(EventDispatcher dispatcher, Format format);

    void release();
}
