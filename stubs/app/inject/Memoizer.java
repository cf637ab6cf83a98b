// Stands in for dagger.internal.DoubleCheck (a scoped provider: asks its delegate once, under a
// lock, and keeps the value) under the invented name app.inject.Memoizer; Uc.c_2 is its obfuscated
// name.
package app.inject;

import java.util.Objects;

public class Memoizer implements LazyProvider {
    private static final Object UNSET = new Object();
    private javax.inject.Provider<?> provider;
    private volatile Object instance = UNSET;

    protected Memoizer(final javax.inject.Provider<?> provider) {
        this.provider = Objects.requireNonNull(provider);
    }

    /** DoubleCheck.provider: a provider that is already scoped is returned as it is. */
    public static LazyProvider cached(final LazyProvider provider) {
        return provider instanceof Memoizer ? provider : new Memoizer(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
