// Stands in for media3's ExoPlaybackException under the invented name player.PlayerFailure: type,
// error code and message, built from its parts or decoded from a Bundle.
package player;

import android.os.Bundle;

import app.bundle.BundleValue;

public final class PlayerFailure extends Exception implements BundleValue {
    public static final String KEY_TYPE = "failure_type";
    public static final String KEY_ERROR_CODE = "failure_error_code";
    public static final String KEY_MESSAGE = "failure_message";
    /** PlaybackException.ERROR_CODE_UNSPECIFIED. */
    public static final int ERROR_CODE_UNSPECIFIED = 1000;

    public final int type;
    public final int errorCode;

    public PlayerFailure(int type, Throwable cause, int errorCode) {
        super(cause.getMessage(), cause);
        this.type = type;
        this.errorCode = errorCode;
    }

    public PlayerFailure(Bundle bundle) {
        super(bundle.getString(KEY_MESSAGE));
        type = bundle.getInt(KEY_TYPE, 2);
        errorCode = bundle.getInt(KEY_ERROR_CODE, ERROR_CODE_UNSPECIFIED);
    }
}
