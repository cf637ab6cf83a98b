// Stands in for javax.inject.Provider under the invented name app.source.ObjectSource: what the
// DI bindings read their inputs through.
package app.source;

public interface ObjectSource extends javax.inject.Provider<Object> {
}
