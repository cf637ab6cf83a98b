// Stands in for dagger.internal.Preconditions under its obfuscated name y7.k_2 (i is
// checkBuilderRequirement, its arguments swapped); the members live in app.guards.Guard.
package y7;

public final class k_2 extends app.guards.Guard {
    private k_2() {
    }

    public static void i(final Class<?> type, final Object requirement) {
        requireSet(requirement, type);
    }
}
