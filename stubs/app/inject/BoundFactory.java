// Stands in for the Dagger-generated factories of the library graph that app/di and app/providers
// wire (app.aggregate.Aggregator, app.broker.Broker, app.cards.CardBuilder, app.data.Combiner, ...):
// each builds, at get(), the object its id names from the values of its inputs. The library's
// objects are not in this build; what a factory builds here is a Bound: its kind, its id and the
// values of its inputs, each provider asked at the moment the object is built.
package app.inject;

import java.util.ArrayList;
import java.util.List;

public class BoundFactory implements Uc.d_2 {
    public final int id;
    private final Object[] inputs;

    public BoundFactory(final int id, final Object... inputs) {
        this.id = id;
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        final List<Object> values = new ArrayList<>(inputs.length);
        for (final Object input : inputs) {
            values.add(input instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) input).get() : input);
        }
        return new Bound(getClass().getSimpleName(), id, values);
    }
}
