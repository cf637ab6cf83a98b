// Stands in for kotlin.NotImplementedError under its obfuscated name qd.g_2 (an Error with its message;
// the real class is final).
package qd;

public class g_2 extends Error {
    public g_2(String message) {
        super(message);
    }
}
