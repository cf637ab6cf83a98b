// Stands in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name Rd.j_2: Java collectors
// declare emit with an ud.f_2 continuation; the real coroutine machinery calls the Continuation form.
package Rd;

public interface j_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, ud.f_2<? super kotlin.Unit> continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ud.f_2<? super kotlin.Unit> view = ud.f_2.of(continuation);
        return emit(value, view);
    }
}
