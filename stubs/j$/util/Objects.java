// Stands in for the desugared java.util.Objects (j$.util.Objects) by delegating to the JDK's.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
