// Stands in for kotlin.ranges.CharRange under its obfuscated name Jd.c_2: the characters from first to
// last, both included.
package Jd;

public final class c_2 {
    public final char first;
    public final char last;

    public c_2(char first, char last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(char value) {
        return value >= first && value <= last;
    }
}
