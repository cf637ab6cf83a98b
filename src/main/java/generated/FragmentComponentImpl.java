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
}
