// Stands in for dagger.internal.Provider under the invented name app.inject.LazyProvider. Its
// obfuscated names pd.a_2 and Uc.h_2 are the same thing: pd.a_2 is a supertype, Uc.h_2 a subtype.
package app.inject;

public interface LazyProvider extends pd.a_2, app.source.ObjectSource {
}
