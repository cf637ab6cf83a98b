// Stands in for kotlin.Unit under its obfuscated name qd.x_2 (Java callers hold it as type qd.x_2).
package qd;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
