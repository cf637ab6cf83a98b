/*
 * Wraps an AppComponent reference; ComponentFactory id 0 creates a new one on each get.
 */
package app.di;

public final class ComponentRef
{
    public final AppComponent component;
    
    public ComponentRef(final AppComponent component) {
        this.component = component;
    }
}
