// Stands in for the library's bindable type (app.di.ChainFactory).
package app.bindings;

public interface Bindable {
}
