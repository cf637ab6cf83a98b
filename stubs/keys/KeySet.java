// Stands in for Hilt's @HiltViewModelMap.KeySet (hilt-android AAR) under the invented name
// keys.KeySet: the names of the view-model classes the components can build.
package keys;

import java.util.Set;

public final class KeySet {
    private final Set<String> classNames;

    public KeySet(Set<String> classNames) {
        this.classNames = Set.copyOf(classNames);
    }

    public boolean contains(Class<?> modelClass) {
        return classNames.contains(modelClass.getName());
    }

    public Set<String> names() {
        return classNames;
    }
}
