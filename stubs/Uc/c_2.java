// Stands in for dagger.internal.DoubleCheck under its obfuscated name Uc.c_2 (c is provider, a is
// lazy); the scoping lives in app.inject.Memoizer.
package Uc;

public final class c_2 extends app.inject.Memoizer implements h_2 {
    private c_2(final javax.inject.Provider<?> provider) {
        super(provider);
    }

    public static h_2 c(final h_2 provider) {
        return provider instanceof c_2 ? provider : new c_2(provider);
    }

    public static c_2 a(final javax.inject.Provider<?> provider) {
        return provider instanceof c_2 ? (c_2) provider : new c_2(provider);
    }
}
