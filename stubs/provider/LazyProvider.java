// Stands in for dagger.internal.Provider<T> (a typed javax.inject.Provider) under the invented name
// provider.LazyProvider, the type ScreenViewModelProvider implements.
package provider;

public interface LazyProvider<T> extends javax.inject.Provider<T> {
}
