// Stands in for dagger.internal.Provider under its obfuscated name Uc.h_2 (also app.inject.LazyProvider).
package Uc;

public interface h_2 extends app.inject.LazyProvider {
}
