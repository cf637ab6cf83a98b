// Stands in for dagger.internal.Preconditions under the invented name app.guards.Guard; y7.k_2 is
// its obfuscated name.
package app.guards;

public class Guard {
    protected Guard() {
    }

    /** Preconditions.checkNotNullFromProvides: a binding may not provide null. */
    public static Object require(final Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Preconditions.checkBuilderRequirement: a component builder's input must be set. */
    public static void requireSet(final Object requirement, final Class<?> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
