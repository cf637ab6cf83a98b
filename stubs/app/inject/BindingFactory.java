// Stands in for dagger.internal.Factory (a provider that builds its value) under the invented name
// app.inject.BindingFactory; Uc.d_2 is the same thing under its obfuscated name.
package app.inject;

public interface BindingFactory extends LazyProvider {
}
