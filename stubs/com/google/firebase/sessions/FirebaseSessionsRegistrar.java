// Stands in for Firebase's sessions.FirebaseSessionsRegistrar: its six component factories (a to f)
// and the components they make, each from the dependencies it asks the container for.
package com.google.firebase.sessions;

import android.content.Context;

import androidx.appcompat.widget.N1_2;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Each component here is a nested holder that only keeps the dependencies its factory passes in
 * and does no work, unlike the Firebase library, where these are separate classes that run
 * sessions, fetch remote settings, store session data and bind a lifecycle service.
 */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static FirebaseSessions a(N1_2 c) {
        return new FirebaseSessions(c.get(Context.class), c.get(SessionsSettings.class), c.get(SessionLifecycleServiceBinder.class));
    }

    public static SessionGenerator b(N1_2 c) {
        return new SessionGenerator();
    }

    public static SessionFirelogPublisher c(N1_2 c) {
        return new SessionFirelogPublisher(c.get(FirebaseInstallations.class), c.get(SessionsSettings.class),
                c.get(TransportRegistrar.TransportFactory.class));
    }

    public static SessionsSettings d(N1_2 c) {
        return new SessionsSettings(c.get(Context.class), c.get(FirebaseInstallations.class));
    }

    public static SessionDatastore e(N1_2 c) {
        return new SessionDatastore(c.get(Context.class));
    }

    public static SessionLifecycleServiceBinder f(N1_2 c) {
        return new SessionLifecycleServiceBinder(c.get(Context.class));
    }

    public static final class FirebaseSessions {
        public final Context context;
        public final SessionsSettings settings;
        public final SessionLifecycleServiceBinder binder;

        FirebaseSessions(Context context, SessionsSettings settings, SessionLifecycleServiceBinder binder) {
            this.context = context;
            this.settings = settings;
            this.binder = binder;
        }
    }

    public static final class SessionGenerator {
    }

    public static final class SessionFirelogPublisher {
        public final FirebaseInstallations installations;
        public final SessionsSettings settings;
        public final TransportRegistrar.TransportFactory transportFactory;

        SessionFirelogPublisher(FirebaseInstallations installations, SessionsSettings settings,
                TransportRegistrar.TransportFactory transportFactory) {
            this.installations = installations;
            this.settings = settings;
            this.transportFactory = transportFactory;
        }
    }

    public static final class SessionsSettings {
        public final Context context;
        public final FirebaseInstallations installations;

        SessionsSettings(Context context, FirebaseInstallations installations) {
            this.context = context;
            this.installations = installations;
        }
    }

    public static final class SessionDatastore {
        public final Context context;

        SessionDatastore(Context context) {
            this.context = context;
        }
    }

    public static final class SessionLifecycleServiceBinder {
        public final Context context;

        SessionLifecycleServiceBinder(Context context) {
            this.context = context;
        }
    }
}
