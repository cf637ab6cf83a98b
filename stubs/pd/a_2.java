// Stands in for dagger.internal.Provider (a javax.inject.Provider) under its obfuscated name pd.a_2.
package pd;

public interface a_2 extends javax.inject.Provider<Object> {
}
