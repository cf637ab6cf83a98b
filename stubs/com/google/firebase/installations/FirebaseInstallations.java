// Stands in for Firebase's installations.FirebaseInstallations: the installation component, made for
// the app's context.
package com.google.firebase.installations;

import android.content.Context;

public final class FirebaseInstallations {
    public final Context context;

    public FirebaseInstallations(Context context) {
        this.context = context;
    }
}
