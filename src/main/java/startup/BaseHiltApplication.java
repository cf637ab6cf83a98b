package startup;

import android.app.Application;

import app.viewmodel.factory.SingletonComponentImpl;
import di.ComponentHolder;
import tormevan.app.RiderApplication;

/**
 * The application base Hilt would generate (Hilt_RiderApplication), written out by hand: it holds the
 * application's component and fills RiderApplication's injected fields before its onCreate runs.
 */
public abstract class BaseHiltApplication extends Application implements ComponentHolder {
    private volatile SingletonComponentImpl component;

    private boolean injected = false;

    @Override
    public final Object component() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new SingletonComponentImpl(this);
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((SingletonComponentImpl) component()).injectRiderApplication((RiderApplication) this);
        }
        super.onCreate();
    }
}
