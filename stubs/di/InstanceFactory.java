// Stands in for dagger.internal.InstanceFactory under the invented name di.InstanceFactory (also
// app.inject.InstanceProvider).
package di;

import java.util.Objects;

public final class InstanceFactory extends app.inject.InstanceProvider implements Binding {
    private InstanceFactory(Object instance) {
        super(instance);
    }

    /** InstanceFactory.create: the instance may not be null. */
    public static InstanceFactory create(Object instance) {
        return new InstanceFactory(Objects.requireNonNull(instance, "instance cannot be null"));
    }
}
