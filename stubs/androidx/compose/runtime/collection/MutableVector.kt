// Stands in for Compose runtime's MutableVector (compose-runtime AAR) as its minified callers read it:
// a is the backing array, c the number of items in use.
package androidx.compose.runtime.collection

class MutableVector<T>(initialCapacity: Int = 16) {
    @JvmField var a: Array<Any?> = arrayOfNulls(initialCapacity)
    @JvmField var c: Int = 0

    fun add(item: T) {
        if (c == a.size) a = a.copyOf(maxOf(1, a.size * 2))
        a[c++] = item
    }
}
