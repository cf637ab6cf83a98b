// Stands in for Guava's Ordering under the invented name collect.OrderRule.
package collect;

import java.util.Comparator;

public abstract class OrderRule<T> implements Comparator<T> {
}
