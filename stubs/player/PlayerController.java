// Stands in for media3's Player state constants under the invented name player.PlayerController:
// DEFAULT_STATE is STATE_IDLE.
package player;

public final class PlayerController {
    public static final int DEFAULT_STATE = 1;

    private PlayerController() {
    }
}
