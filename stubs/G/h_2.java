// Stands in for Compose runtime's facade G.h_2 (runtime AAR): l is mutableIntStateOf.
package G;

public final class h_2 {
    private h_2() {
    }

    public static androidx.compose.runtime.MutableIntState l(int value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(value);
    }
}
