// Stands in for dagger.internal.Preconditions under the invented name app.guards.Guard; y7.k_2 is
// its obfuscated name. The real Preconditions does the work.
package app.guards;

import dagger.internal.Preconditions;

public class Guard {
    protected Guard() {
    }

    /** Preconditions.checkNotNullFromProvides: a binding may not provide null. */
    public static Object require(final Object value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** Preconditions.checkBuilderRequirement: a component builder's input must be set. */
    @SuppressWarnings("unchecked")
    public static void requireSet(final Object requirement, final Class<?> type) {
        Preconditions.checkBuilderRequirement(requirement, (Class<Object>) type);
    }
}
