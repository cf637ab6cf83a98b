// Stands in for Hilt's GeneratedComponentManager (hilt-android AAR) under the invented name
// di.ComponentHolder: an application, activity or fragment that holds its generated component.
package di;

public interface ComponentHolder {
    Object component();
}
