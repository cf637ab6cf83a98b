// Stands in for dagger.internal.Providers under its obfuscated name m8.g_2 (l is asDaggerProvider).
package m8;

public final class g_2 {
    private g_2() {
    }

    public static pd.a_2 l(final javax.inject.Provider<?> provider) {
        return provider instanceof pd.a_2 ? (pd.a_2) provider : provider::get;
    }
}
