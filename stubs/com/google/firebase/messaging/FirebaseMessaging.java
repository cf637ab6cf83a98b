// Stands in for Firebase's messaging.FirebaseMessaging: the messaging component, made for the app's
// context and the installations component it depends on.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseMessaging {
    public final Context context;
    public final FirebaseInstallations installations;

    public FirebaseMessaging(Context context, FirebaseInstallations installations) {
        this.context = context;
        this.installations = installations;
    }
}
