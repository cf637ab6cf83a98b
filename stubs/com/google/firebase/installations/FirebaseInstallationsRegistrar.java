// Stands in for Firebase's installations.FirebaseInstallationsRegistrar; a is its component factory.
package com.google.firebase.installations;

import android.content.Context;

import androidx.appcompat.widget.N1_2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static FirebaseInstallations a(N1_2 container) {
        return new FirebaseInstallations(container.get(Context.class));
    }
}
