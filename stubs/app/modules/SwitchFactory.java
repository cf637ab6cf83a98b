// Stands in for the library's factories over a module or the bridge, picked by id (see app.inject.BoundFactory).
package app.modules;

public final class SwitchFactory extends app.inject.BoundFactory {
    public SwitchFactory(final int id, final Object module) {
        super(id, module);
    }
}
