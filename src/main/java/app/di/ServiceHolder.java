/*
 * Keeps one Lookup in a final field that the constructor sets once.
 */
package app.di;

import app.lookup.Lookup;

public final class ServiceHolder
{
    public final Lookup store;
    
    public ServiceHolder(final Lookup store) {
        this.store = store;
    }
}
