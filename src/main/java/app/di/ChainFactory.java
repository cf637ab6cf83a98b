/*
 * Tags a bindable with its source component: the MainComponent constructor sets id 0 and the
 * AlternateComponent constructor sets id 1, both through the general constructor.
 */
package app.di;

import app.bindings.Bindable;

public final class ChainFactory implements Bindable
{
    public int id;
    public final Object source;
    
    public ChainFactory(final int id, final Object source) {
        this.id = id;
        this.source = source;
    }
    
    public ChainFactory(final MainComponent source) {
        this(0, source);
    }
    
    public ChainFactory(final AlternateComponent source) {
        this(1, source);
    }
}
