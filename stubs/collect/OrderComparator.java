// Stands in for Guava's ByFunctionOrdering under the invented name collect.OrderComparator: orders
// values by what a function maps them to.
package collect;

import common.Transform;

public final class OrderComparator<T> extends OrderRule<T> {
    private final Transform function;
    private final OrderRule<Object> order;

    public OrderComparator(Transform function, OrderRule<Object> order) {
        this.function = function;
        this.order = order;
    }

    @Override
    public int compare(T left, T right) {
        return order.compare(function.apply(left), function.apply(right));
    }
}
