// Stands in for the Facebook SDK's codeless device session (CodelessManager's current device session
// id) under the invented name session.DeviceSession: one random id for the app's process, made when
// first asked for.
package session;

import java.util.UUID;

public final class DeviceSession {
    private static String currentId;

    private DeviceSession() {
    }

    public static synchronized String currentId() {
        if (currentId == null) {
            currentId = UUID.randomUUID().toString();
        }
        return currentId;
    }
}
