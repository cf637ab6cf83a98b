// Stands in for CoroutineContext's default plus under an obfuscated facade name N6.l_2, and for a
// selectable list composable merged into the same facade (c).
package N6;

import kotlin.coroutines.CoroutineContext;

public final class l_2 {
    private l_2() {
    }

    /** CoroutineContext.plus: the context with the other's elements added, each replacing one of the same key. */
    public static ud.k_2 z(CoroutineContext context, CoroutineContext other) {
        return ud.k_2.of(CoroutineContext.DefaultImpls.plus(context, other));
    }

    /**
     * A selectable list: one row per item, showing the item, checked when it is [selected]; clicking a
     * row passes its item to [onSelect] while [enabled] holds.
     */
    @SuppressWarnings("unchecked")
    public static void c(java.util.List<?> items, Object selected, boolean enabled, Object onSelect, androidx.compose.ui.Modifier modifier,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.node.Ui.INSTANCE.layout(composer, "Column", modifier, () -> {
            for (Object item : items) {
                androidx.compose.ui.node.LayoutNode row = androidx.compose.ui.node.Ui.INSTANCE.toggle(composer, "RadioButton",
                    java.util.Objects.equals(item, selected),
                    enabled && onSelect != null ? checked -> ((kotlin.jvm.functions.Function1<Object, Object>) onSelect).invoke(item) : null,
                    null, enabled);
                row.setText(String.valueOf(item));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
