/*
 * Base activity that creates its dependency-injection component lazily and supplies view models
 * through an injecting factory. A listener is registered at construction. onCreate binds a
 * retained view model's state holder when the application holds components, and onDestroy clears
 * that holder's extras. The component manager is created under a lock, at most once.
 */
package injection;

import app.ui.compose.StateFactory;

import viewmodels.ActivityFactoryEntry;
import viewmodels.InjectedViewModelFactory;
import viewmodels.RetainedFactory;
import managers.ActivityComponents;
import managers.RetainedComponents;
import managers.RetainedViewModel;
import managers.SavedStateHolder;
import di.ComponentHolder;

import keys.KeySet;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;
import compat.ContextAvailableListener;

import generated.ActivityComponentImpl;

import java.util.Objects;

import factories.ModelProvider;
import factories.ViewModelComponentBuilder;

public abstract class BaseHiltActivity extends CompatActivity implements ComponentHolder {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager fully published by
   * another thread.
   */
  public volatile ActivityComponents componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public BaseHiltActivity() {
    super();
    // Registered in the constructor so it is in place before the activity's context becomes
    // available.
    addOnContextAvailableListener(
        new ContextAvailableListener(this, 1));
  }


  public SavedStateHolder viewModelHolder;

  @Override
  public final Object component() {
    return getComponentManager().component();
  }

  /**
   * Double-checked creation: the second check inside the lock stops two racing threads from each
   * building a manager.
   */
  public final ActivityComponents getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponents(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Fetches the activity-level entry point and uses its view-model key set and singleton and
    // retained components to build the injecting factory.
    ActivityComponentImpl factory =
        (ActivityComponentImpl) (ActivityFactoryEntry) StateFactory.get(ActivityFactoryEntry.class, this);
    KeySet keys = factory.viewModelKeys();
    ViewModelComponentBuilder builder =
        new ViewModelComponentBuilder(factory.singletonComponent, factory.retainedComponent);
    // The platform default factory is kept inside the injecting factory and must not be null;
    // requireNonNull throws if it is.
    return new InjectedViewModelFactory(keys, Objects.requireNonNull(defaultFactory), builder);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The retained state holder is set up only when the application itself holds components;
    // otherwise viewModelHolder stays null.
    if (getApplication() instanceof ComponentHolder) {
      RetainedComponents activityHandler =
              getComponentManager().retainedComponents;
      ComponentActivity activity = activityHandler.activity;
      viewModelHolder =
              ((RetainedViewModel) new ModelProvider(activity,
                      new RetainedFactory(1, activityHandler, activityHandler.context))
                      .get(RetainedViewModel.class)).savedStateHolder;
      // Fills extras only when empty, so an instance recreated over the same retained holder keeps
      // extras already there.
      if (viewModelHolder.extras == null) {
        viewModelHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder setup, so the check avoids a NullPointerException.
    if (viewModelHolder != null) {
      viewModelHolder.extras = null;
    }
  }
}
