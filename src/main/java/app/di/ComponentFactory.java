/*
 * Hands the owning AppComponent, through self, to a new ComponentRef, ApplicationScope or
 * SessionScope, chosen by id on each call to get.
 */
package app.di;

import app.inject.LazyProvider;

public final class ComponentFactory implements LazyProvider
{
    public final int id;
    public final AppComponent component;
    
    public ComponentFactory(final AppComponent component, final int id) {
        this.id = id;
        this.component = component;
    }
    
    @Override
    public final Object get() {
        // Ids 0 and 1 are explicit; id 2 and any other id give a SessionScope.
        switch (this.id) {
            case 0: {
                return new ComponentRef(this.component.self);
            }
            case 1: {
                return new ApplicationScope(this.component.self);
            }
            default: {
                return new SessionScope(this.component.self);
            }
        }
    }
}
