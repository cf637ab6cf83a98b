/*
 * Builds a new ChainFactory, ChainBuilder or ServiceFactory for a MainComponent on each call to
 * get, with the type chosen by id.
 */
package app.di;

import app.inject.LazyProvider;
import app.providers.ServiceFactory;

public final class ModuleFactory implements LazyProvider
{
    public final int id;
    public final MainComponent component;
    
    public ModuleFactory(final MainComponent component, final int id) {
        this.id = id;
        this.component = component;
    }
    
    @Override
    public final Object get() {
        // Cases 0 and 1 are reversed relative to AlternateModuleFactory, so reusing an id across
        // the two factories yields a different type.
        switch (this.id) {
            case 0: {
                return new ChainFactory(this.component.self);
            }
            case 1: {
                return new ChainBuilder(this.component.self);
            }
            default: {
                return new ServiceFactory(this.component.self);
            }
        }
    }
}
