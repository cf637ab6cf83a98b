package generated;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.viewmodel.factory.ActivityRetainedComponentImpl;
import app.viewmodel.factory.SingletonComponentImpl;
import injection.BranchSessionObserver;
import keys.KeySet;
import managers.ComponentEntries;
import tormevan.app.features.SecondActivity;
import viewmodels.ActivityFactoryEntry;

/**
 * An activity's component, written out by hand as Hilt would generate it: it injects SecondActivity
 * (its deep-link session observer, which has no @Inject constructor, is made here), names the view
 * models the components can build and makes the components of the activity's fragments.
 */
public final class ActivityComponentImpl implements ActivityFactoryEntry, ComponentEntries.FragmentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl retainedComponent;

    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public KeySet viewModelKeys() {
        java.util.Set<String> names = new java.util.HashSet<>();
        for (String name : app.viewmodel.factory.ViewModelComponentImpl.VIEW_MODELS) {
            if (name != null) names.add(name);
        }
        return new KeySet(names);
    }

    public void injectSecondActivity(SecondActivity instance) {
        instance.deepLinkConfig = new BranchSessionObserver(instance, retainedComponent.locationRepository.get());
    }

    @Override
    public Object fragmentComponent(Fragment fragment) {
        return new FragmentComponentImpl(singletonComponent, this, fragment);
    }
}
