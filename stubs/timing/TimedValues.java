// Stands in for media3's cue-ordering comparator under the invented name timing.TimedValues.COMPARATOR:
// orders TimedValues by start time (ComponentDispatcher's apply kind 1).
package timing;

import app.bundle.ComponentDispatcher;
import collect.OrderComparator;
import sorting.EntryOrders;

public final class TimedValues {
    public static final OrderComparator<TimedValue> COMPARATOR = new OrderComparator<>(new ComponentDispatcher(1), EntryOrders.DEFAULT);

    private TimedValues() {
    }
}
