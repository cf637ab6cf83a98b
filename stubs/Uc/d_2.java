// Stands in for dagger.internal.Factory under its obfuscated name Uc.d_2 (also
// app.inject.BindingFactory); a Factory is a Provider, so a Uc.d_2 passes where a LazyProvider is asked.
package Uc;

public interface d_2 extends h_2, app.inject.BindingFactory {
}
