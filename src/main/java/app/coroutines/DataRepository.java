package app.coroutines;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import network.ProfileApi;
import network.StoredValue;

/**
 * Values the app keeps on the rider's account on the server, by key, with those already read or
 * written at hand in [values]. resolve, store and flag return a Result; retrieve answers the value
 * or throws. Each resumes through its continuation in this package.
 */
public final class DataRepository {
    private final ProfileApi api;
    /** Key to the value last read or written. */
    public final Map<String, String> values = java.util.Collections.synchronizedMap(new HashMap<>());

    public DataRepository(ProfileApi api) {
        this.api = api;
    }

    /** The server's value under [key], [defaultValue] when it has none. */
    public Object retrieve(String key, String defaultValue, ud.f_2 completion) {
        RetrieveContinuation c;
        if (completion instanceof RetrieveContinuation && (((RetrieveContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            c = (RetrieveContinuation) completion;
            c.labelState -= Integer.MIN_VALUE;
        } else {
            c = new RetrieveContinuation(this, completion);
        }
        Object answer;
        if (c.labelState == 0) {
            c.labelState = 1;
            answer = api.value(key, defaultValue, c);
            if (answer == vd.a_2.COROUTINE_SUSPENDED) return answer;
        } else {
            ResultKt.throwOnFailure(answer = c.result);
        }
        return ((StoredValue) answer).getValue();
    }

    /** The value under [key]: the one at hand, or unless there is none or [refresh] is true, the server's, then kept at hand. */
    public Object resolve(String key, Boolean refresh, ud.f_2 completion) {
        ResolveContinuation c;
        if (completion instanceof ResolveContinuation && (((ResolveContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            c = (ResolveContinuation) completion;
            c.labelState -= Integer.MIN_VALUE;
        } else {
            if (!Boolean.TRUE.equals(refresh) && values.containsKey(key)) return values.get(key);
            c = new ResolveContinuation(this, completion);
        }
        Object value;
        try {
            if (c.labelState == 0) {
                c.savedKey = key;
                c.savedOwner = this;
                c.labelState = 1;
                value = retrieve(key, null, c);
                if (value == vd.a_2.COROUTINE_SUSPENDED) return value;
            } else {
                ResultKt.throwOnFailure(value = c.result);
            }
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
        c.savedOwner.values.put(c.savedKey, (String) value);
        return value;
    }

    /** Stores [value] under [key]; with [expected] not null, only while the server still has that value (else a failure, 409). */
    public Object store(String key, String value, String expected, ud.f_2 completion) {
        StoreContinuation c;
        if (completion instanceof StoreContinuation && (((StoreContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            c = (StoreContinuation) completion;
            c.labelState -= Integer.MIN_VALUE;
        } else {
            c = new StoreContinuation(this, completion);
        }
        Object answer;
        try {
            if (c.labelState == 0) {
                c.savedOwner = this;
                c.savedKey = key;
                c.labelState = 1;
                Map<String, String> body = new HashMap<>();
                body.put("value", value);
                if (expected != null) body.put("expected", expected);
                answer = api.store(key, body, c);
                if (answer == vd.a_2.COROUTINE_SUSPENDED) return answer;
            } else {
                ResultKt.throwOnFailure(answer = c.result);
            }
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
        String stored = ((StoredValue) answer).getValue();
        c.savedOwner.values.put(c.savedKey, stored);
        return stored;
    }

    /** Sets the switch [name] of [section] (stored as "section.name": "true" or "false"); the Result holds the switch as stored. */
    public Object flag(String section, String name, boolean on, ud.f_2 completion) {
        FlagContinuation c;
        if (completion instanceof FlagContinuation && (((FlagContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            c = (FlagContinuation) completion;
            c.labelState -= Integer.MIN_VALUE;
        } else {
            c = new FlagContinuation(this, completion);
        }
        Object answer;
        try {
            if (c.labelState == 0) {
                c.labelState = 1;
                answer = api.store(section + "." + name, Map.of("value", String.valueOf(on)), c);
                if (answer == vd.a_2.COROUTINE_SUSPENDED) return answer;
            } else {
                ResultKt.throwOnFailure(answer = c.result);
            }
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
        StoredValue stored = (StoredValue) answer;
        c.owner.values.put(stored.getKey(), stored.getValue());
        return Boolean.parseBoolean(stored.getValue());
    }
}
