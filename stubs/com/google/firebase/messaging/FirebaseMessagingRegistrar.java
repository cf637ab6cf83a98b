// Stands in for Firebase's messaging.FirebaseMessagingRegistrar; a is its component factory.
package com.google.firebase.messaging;

import android.content.Context;

import androidx.appcompat.widget.N1_2;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static FirebaseMessaging a(N1_2 container) {
        return new FirebaseMessaging(container.get(Context.class), container.get(FirebaseInstallations.class));
    }
}
