// Stands in for the desugared-library name j$.util.concurrent.ConcurrentHashMap (Android's core library
// desugaring): java.util.concurrent.ConcurrentHashMap itself.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
    }

    public ConcurrentHashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
