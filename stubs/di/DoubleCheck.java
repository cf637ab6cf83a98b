// Stands in for dagger.internal.DoubleCheck under the invented name di.DoubleCheck; the scoping lives
// in app.inject.Memoizer.
package di;

public final class DoubleCheck extends app.inject.Memoizer implements Binding {
    private DoubleCheck(Binding provider) {
        super(provider);
    }

    /** DoubleCheck.provider: a provider that is already scoped is returned as it is. */
    public static Binding provider(Binding provider) {
        return provider instanceof DoubleCheck ? provider : new DoubleCheck(provider);
    }
}
