// Stands in for the library objects the graph's factories build (see BoundFactory): the kind and id
// of the factory and the values it was built from. The graph's readers cast it to the types they
// expect of those objects (an Output, a Store, a Source, a Holder).
package app.inject;

import java.util.List;

public final class Bound implements app.output.Output, storage.Store, app.input.Source, app.holders.Holder {
    public final String kind;
    public final int id;
    public final List<Object> values;

    public Bound(final String kind, final int id, final List<Object> values) {
        this.kind = kind;
        this.id = id;
        this.values = values;
    }
}
