// Stands in for dagger.internal.Provider under the invented name di.Binding (also app.inject.LazyProvider).
package di;

public interface Binding extends app.inject.LazyProvider {
}
