// Stands in for Hilt's EntryPoints.get (hilt-core) under the invented name
// app.ui.compose.StateFactory.get: the component a holder (application, activity, fragment) holds, seen
// as the entry point asked for; composableLambda is Compose runtime's composableLambda under the same
// invented name.
package app.ui.compose;

import di.ComponentHolder;

public final class StateFactory {
    private StateFactory() {}

    public static <T> T get(Class<T> entryPoint, Object holder) {
        Object component = holder instanceof ComponentHolder ? ((ComponentHolder) holder).component() : holder;
        if (!entryPoint.isInstance(component)) {
            throw new IllegalStateException("The component of " + holder + " is no " + entryPoint.getName());
        }
        return entryPoint.cast(component);
    }

    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(
            androidx.compose.runtime.Composer composer, int key, Object block) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, block);
    }
}
