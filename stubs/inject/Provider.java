// Stands in for javax.inject.Provider under the invented name inject.Provider.
package inject;

public interface Provider extends javax.inject.Provider<Object> {
}
