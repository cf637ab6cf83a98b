// Stands in for media3's Assertions.checkArgument and BundleCollectionUtil.fromBundleList under the
// invented name util.BundleChecks.
package util;

import app.bundle.BundleFactory;
import android.os.Bundle;

import collect.ArrayFixedList;
import common.Transform;

import java.util.List;

public final class BundleChecks {
    private BundleChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Decodes each Bundle of the list with the factory. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayFixedList<T> mapBundles(BundleFactory factory, List<?> bundles) {
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = factory.fromBundle((Bundle) bundles.get(i));
        }
        return new ArrayFixedList<>((T[]) values);
    }

    /** Maps each item of the list (parcelables stored as they are) with the function. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayFixedList<T> mapBundles(Transform function, List<?> items) {
        Object[] values = new Object[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = function.apply(items.get(i));
        }
        return new ArrayFixedList<>((T[]) values);
    }
}
