// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name wd.c_2.
package wd;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements ud.f_2<Object> {

    public c_2(ud.f_2 completion) {
        super(completion);
    }

    public c_2(ud.f_2 completion, CoroutineContext context) {
        super(completion, context);
    }
}
