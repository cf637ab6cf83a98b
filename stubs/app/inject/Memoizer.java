// Stands in for dagger.internal.DoubleCheck (a scoped provider: asks its delegate once, under a
// lock, and keeps the value) under the invented name app.inject.Memoizer; Uc.c_2 is its obfuscated
// name. The real DoubleCheck does the work.
package app.inject;

import dagger.internal.DoubleCheck;

public class Memoizer implements LazyProvider {
    private final javax.inject.Provider<?> scoped;

    protected Memoizer(final javax.inject.Provider<?> provider) {
        this.scoped = DoubleCheck.provider(provider);
    }

    /** DoubleCheck.provider: a provider that is already scoped is returned as it is. */
    public static LazyProvider cached(final LazyProvider provider) {
        return provider instanceof Memoizer ? provider : new Memoizer(provider);
    }

    @Override
    public Object get() {
        return scoped.get();
    }
}
