/*
 * Lazily turns an AlternateComponent into one of three objects chosen by id, handing each one the
 * component through self; every call to get builds a new instance.
 */
package app.di;

import app.inject.LazyProvider;
import app.providers.ServiceFactory;

public final class AlternateModuleFactory implements LazyProvider
{
    public final int id;
    public final AlternateComponent component;
    
    public AlternateModuleFactory(final AlternateComponent component, final int id) {
        this.id = id;
        this.component = component;
    }
    
    @Override
    public final Object get() {
        // Id 0 gives a ChainBuilder and id 1 a ChainFactory, the reverse of ModuleFactory; any
        // other id, including 2, falls to ServiceFactory.
        switch (this.id) {
            case 0: {
                return new ChainBuilder(this.component.self);
            }
            case 1: {
                return new ChainFactory(this.component.self);
            }
            default: {
                return new ServiceFactory(this.component.self);
            }
        }
    }
}
