// Stands in for Guava's ImmutableCollection under the invented name collect.FixedCollection.
package collect;

import java.util.Collection;

public interface FixedCollection<E> extends Collection<E> {
}
