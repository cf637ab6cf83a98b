// Stands in for Hilt's component-builder entry points (hilt-android AAR:
// ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
// ActivityComponentManager.ActivityComponentBuilderEntryPoint,
// FragmentComponentManager.FragmentComponentBuilderEntryPoint): how a parent component makes its child.
package managers;

public final class ComponentEntries {
    private ComponentEntries() {}

    /** The application's component makes the activity-retained component. */
    public interface RetainedBuilder {
        Object retainedComponent(SavedStateHolder holder);
    }

    /** The activity-retained component makes an activity's component. */
    public interface ActivityBuilder {
        Object activityComponent(android.app.Activity activity);
    }

    /** An activity's component makes a fragment's component. */
    public interface FragmentBuilder {
        Object fragmentComponent(androidx.fragment.app.Fragment fragment);
    }
}
