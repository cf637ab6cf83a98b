// Stands in for kotlinx.coroutines' Dispatchers under its obfuscated name Od.O_2: a is
// Dispatchers.Unconfined, the context a phone field's derived state runs in by default (it updates in
// the thread that writes its source).
package Od;

import kotlinx.coroutines.Dispatchers;

public final class O_2 {
    public static final ud.k_2 a = ud.k_2.of(Dispatchers.getUnconfined());

    private O_2() {
    }
}
