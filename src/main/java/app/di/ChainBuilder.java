/*
 * Records which component produced it: the constructors set id 0 for a MainComponent and 1 for an
 * AlternateComponent, and handler stays null until set.
 */
package app.di;

import app.bindings.Bindings;
import app.registry.Registry;

public final class ChainBuilder implements Bindings
{
    public Registry handler;
    public int id;
    public final Object source;
    
    public ChainBuilder(final int id, final Object source) {
        this.id = id;
        this.source = source;
    }
    
    public ChainBuilder(final MainComponent source) {
        this(0, source);
    }
    
    public ChainBuilder(final AlternateComponent source) {
        this(1, source);
    }
}
