package factories;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.x0_2;

import app.viewmodel.factory.ActivityRetainedComponentImpl;
import app.viewmodel.factory.SingletonComponentImpl;
import app.viewmodel.factory.ViewModelComponentImpl;
import viewmodels.ViewModelComponentFactory;

/** Makes a view model's component (Hilt's generated ViewModelCBuilder, written out by hand). */
public final class ViewModelComponentBuilder implements ViewModelComponentFactory {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl retainedComponent;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /** Every handle the app makes is an x0_2 (the obfuscated SavedStateHandle). */
    @Override
    public Object create(SavedStateHandle savedStateHandle) {
        return new ViewModelComponentImpl(singletonComponent, retainedComponent, (x0_2) savedStateHandle);
    }
}
