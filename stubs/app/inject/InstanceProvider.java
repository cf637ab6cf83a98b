// Stands in for dagger.internal.InstanceFactory (a factory that always gives one given instance)
// under the invented name app.inject.InstanceProvider; Uc.e_2 is its obfuscated name.
package app.inject;

import java.util.Objects;

public class InstanceProvider implements BindingFactory {
    private final Object instance;

    public InstanceProvider(final Object instance) {
        this.instance = instance;
    }

    /** InstanceFactory.create: the instance may not be null. */
    public static InstanceProvider of(final Object instance) {
        return new InstanceProvider(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    @Override
    public Object get() {
        return instance;
    }
}
