/*
 * Builds a fragment's component from the application's singleton component and its activity's
 * component, and fills a map fragment's fields from it. Each field is read from a
 * singleton-component provider at the moment of injection. The session observer is the only object
 * constructed here, from the session store and the application scope.
 */
package generated;

import androidx.fragment.app.Fragment;

import app.viewmodel.factory.SingletonComponentImpl;
import viewmodels.FragmentFactoryEntry;

/** A fragment's component, written out by hand as Hilt would generate it: the fragment's injected objects come from the application's. */
public final class FragmentComponentImpl implements FragmentFactoryEntry, injection.BlankFragmentInjector {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    public void injectMapFragment(tormevan.app.features.map.MapFragment instance) {
        instance.mapController = singletonComponent.markerFactory.get();
        instance.mapConfigurator = singletonComponent.mapConfigurator.get();
        // A new SessionLifecycleObserver is built on each injection, while every other field comes
        // from a provider held by the singleton component.
        instance.sessionObserver = new observers.SessionLifecycleObserver(singletonComponent.userSessionStore.get(), singletonComponent.appScope.get());
        instance.mapHelper = singletonComponent.mapHelper.get();
        instance.lifecycleObserver = singletonComponent.placeRepository.get();
        instance.cameraState = singletonComponent.userSessionStore.get();
        instance.drawerState = singletonComponent.eventLoggerProvider.get();
        instance.permissionHelper = singletonComponent.appScope.get();
    }
}
