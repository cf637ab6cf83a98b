// Stands in for Guava's NaturalOrdering.INSTANCE under the invented name sorting.EntryOrders.DEFAULT.
package sorting;

import collect.OrderRule;

public final class EntryOrders {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final OrderRule<Object> DEFAULT = new OrderRule<Object>() {
        @Override
        public int compare(Object left, Object right) {
            return ((Comparable) left).compareTo(right);
        }
    };

    private EntryOrders() {
    }
}
