// Stands in for dagger.internal.InstanceFactory under its obfuscated name Uc.e_2 (a is create, b
// the factory of null); the members live in app.inject.InstanceProvider.
package Uc;

import java.util.Objects;

public class e_2 extends app.inject.InstanceProvider implements d_2 {
    public static final e_2 b = new e_2(null);

    public e_2(final Object instance) {
        super(instance);
    }

    public static e_2 a(final Object instance) {
        return new e_2(Objects.requireNonNull(instance, "instance cannot be null"));
    }
}
