// Stands in for the library's named constants (@Named bindings) under the invented name keys.Key: a
// provider of the constant its number names: 1 the work context (Dispatchers.IO), 4 the UI context
// (Dispatchers.Main), 6 whether logging is on (the system property rider.logging); others their number.
package keys;

import kotlinx.coroutines.Dispatchers;

public final class Key implements Uc.h_2 {
    public final int number;

    public Key(final int number) {
        this.number = number;
    }

    @Override
    public Object get() {
        switch (number) {
            case 1:
                return Dispatchers.getIO();
            case 4:
                return Dispatchers.getMain();
            case 6:
                return Boolean.getBoolean("rider.logging");
            default:
                return number;
        }
    }
}
