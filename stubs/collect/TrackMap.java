// Stands in for Guava's ImmutableList (of list builders) under the invented name collect.TrackMap.
package collect;

public final class TrackMap extends FixedList<TrackRef> {
    private final TrackRef[] items;

    public TrackMap(TrackRef[] items) {
        this.items = items;
    }

    @Override
    public TrackRef get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
