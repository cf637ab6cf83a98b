// Stands in for the library's base of a binding that hands out its output (app.di.ChainRunner).
package app.bindings;

public abstract class BaseBinding {
    public abstract app.output.Output output();
}
