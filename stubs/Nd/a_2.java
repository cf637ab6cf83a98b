// Stands in for kotlin.time.Duration under its obfuscated name Nd.a_2 (boxed): a is its raw value.
package Nd;

public final class a_2 {
    public final long a;

    public a_2(long rawValue) {
        this.a = rawValue;
    }
}
