/*
 * Base fragment that injects its dependencies once, on attach, through a lazily built component.
 * It wraps its context and layout inflater in a FragmentContext tied to the component. It serves
 * view models through a factory built from the activity component. It rejects being attached to a
 * different activity than the one its stored context came from.
 */
package injection;

import app.ui.compose.StateFactory;

import checks.ContextChecks;

import viewmodels.FragmentFactoryEntry;
import viewmodels.InjectedViewModelFactory;
import managers.FragmentComponents;
import managers.FragmentContext;
import di.ComponentHolder;

import keys.KeySet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import generated.ActivityComponentImpl;
import generated.FragmentComponentImpl;

import java.util.Objects;

import tormevan.app.features.BlankFragment;

import routing.EventLogger;

import factories.ViewModelComponentBuilder;

public abstract class BaseHiltFragment extends Fragment implements ComponentHolder {

  public volatile FragmentComponents componentManager;

  public final Object componentLock = new Object();

  /**
   * Set from ContextChecks when the wrapped context is first built; getContext reads it once the
   * base context is gone.
   */
  public boolean contextValid;

  public boolean injected = false;

  public FragmentContext componentContext;

  public BaseHiltFragment() {
    super(2131558474);
  }

  @Override
  public final Object component() {
    // Same double-checked, lock-guarded lazy creation as the activity base, so only one component
    // manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponents(this);
        }
      }
    }
    return componentManager.component();
  }

  @Override
  public final Context getContext() {
    // Null only when there is no base context and the recorded check did not pass. Otherwise
    // callers get the wrapped context, which is built on first use.
    if (super.getContext() == null && !contextValid) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see the component-aware context instead of the raw one.
    return inflater.cloneInContext(new FragmentContext(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    ActivityComponentImpl activityComponent =
        ((FragmentComponentImpl) (FragmentFactoryEntry) StateFactory.get(FragmentFactoryEntry.class, this)).activityComponent;
    KeySet keys = activityComponent.viewModelKeys();
    ViewModelComponentBuilder builder =
        new ViewModelComponentBuilder(activityComponent.singletonComponent, activityComponent.retainedComponent);
    return new InjectedViewModelFactory(keys, Objects.requireNonNull(defaultFactory), builder);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Built once. Later calls keep the first wrapper even if the base context changes, which is
      // why onAttach(Activity) checks for a mismatch.
      componentContext = new FragmentContext(super.getContext(), this);
      contextValid = ContextChecks.isValid(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = componentContext;
    boolean sameContext = true;
    if (context != null) {
      // Unwrap the stored context down to its Activity
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameContext = context == activity;
    }
    if (!sameContext) {
      throw new IllegalStateException(
          "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
    }

    initComponentContext();
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    // The flag is set before the component is fetched, so a second attach never injects again.
    if (!injected) {
      injected = true;
      BlankFragmentInjector injector = (BlankFragmentInjector) component();
      ((BlankFragment) this).contentStore =
          ((FragmentComponentImpl) injector).singletonComponent.eventLoggerProvider.get();
    }
  }
}
