// Stands in for media3's Player.Listener under the invented name app.bundle.PlayerListener: the two
// callbacks ComponentDispatcher's listener events deliver.
package app.bundle;

import player.PlayerFailure;

public interface PlayerListener {
    void onError(PlayerFailure error);

    void onUpdate();
}
