// Stands in for Firebase's ComponentFactory under the invented name components.InstanceFactory.
package components;

import androidx.appcompat.widget.N1_2;

public interface InstanceFactory {
    Object create(N1_2 container);
}
