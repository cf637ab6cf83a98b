// Stands in for Firebase's datatransport.TransportRegistrar; a is its factory of the transport
// factory (datatransport's TransportFactory for the legacy destination), made for the app's context.
package com.google.firebase.datatransport;

import android.content.Context;

import androidx.appcompat.widget.N1_2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static TransportFactory a(N1_2 container) {
        return new TransportFactory(container.get(Context.class));
    }

    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }
}
