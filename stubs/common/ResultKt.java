// Stands in for Kotlin's Intrinsics (areEqual, stringPlus) and Gson's Streams.parse under the
// invented name common.ResultKt.
package common;

import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;
import kotlin.jvm.internal.Intrinsics;
import stream.JsonTokenReader;

public final class ResultKt {
    private ResultKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.stringPlus: prefix followed by the value's text. */
    public static String prefixed(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    /** Streams.parse with the reader's leniency field in force. */
    public static JsonElement parseElement(JsonTokenReader reader) {
        reader.applyLeniency();
        return Streams.parse(reader);
    }
}
