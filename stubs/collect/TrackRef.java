// Stands in for Guava's ImmutableList.Builder under the invented name collect.TrackRef.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class TrackRef {
    private final List<Long> items = new ArrayList<>();

    public TrackRef add(Long item) {
        items.add(item);
        return this;
    }

    /** ImmutableList.Builder.build: a fixed copy of what was added. */
    public static FixedList<Long> build(TrackRef builder) {
        return FixedList.copyOf(builder.items);
    }
}
