/*
 * Session-scoped holder built by ComponentFactory for any id above 1. Only component is set at
 * construction; the tracker, both maps, the task scope, the sink and the name start null.
 */
package app.di;

import app.scopes.Scoped;
import app.sinks.Sink;
import app.tasks.TaskScope;
import app.tracking.Tracker;

import java.util.Map;

public final class SessionScope implements Scoped
{
    public Tracker store;
    public Map cacheMap;
    public Map indexMap;
    public TaskScope tokenHolder;
    public Sink listener;
    public String name;
    public final AppComponent component;
    
    public SessionScope(final AppComponent component) {
        this.component = component;
    }
}
