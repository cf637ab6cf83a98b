// Stands in for Firebase's ComponentContainer under its obfuscated name androidx.appcompat.widget.N1_2
// (j is setOf): what a component factory asks for the components it depends on.
package androidx.appcompat.widget;

import java.util.Set;

public interface N1_2 {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);

    default <T> Set<T> j(Class<T> type) {
        return setOf(type);
    }
}
