// Stands in for kotlin.Pair under its obfuscated name qd.h_2 (Java callers build it; L6.w_2.f takes it).
package qd;

public final class h_2 {
    public final Object a;
    public final Object b;

    public h_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(a, b);
    }
}
