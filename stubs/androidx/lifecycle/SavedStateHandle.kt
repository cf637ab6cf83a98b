// Stands in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate AAR): a key-value
// map a view model or a back-stack entry keeps. b(key) and d(value, key) are the obfuscated get/set
// that some callers use; w0_2 is its obfuscated companion (the value check). getStateFlow follows a
// key's value as it is set and removed.
package androidx.lifecycle

open class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val values = LinkedHashMap<String, Any?>(initialState)

    @Synchronized
    operator fun contains(key: String): Boolean = key in values

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    operator fun <T> get(key: String): T? = values[key] as T?

    @Synchronized
    operator fun <T> set(key: String, value: T?) {
        values[key] = value
        flows[key]?.value = value
    }

    private val flows = HashMap<String, kotlinx.coroutines.flow.MutableStateFlow<Any?>>()

    /** [key]'s value now and as it changes ([initialValue] while it has none). */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getStateFlow(key: String, initialValue: T): kotlinx.coroutines.flow.StateFlow<T> {
        if (key !in values) values[key] = initialValue
        return flows.getOrPut(key) { kotlinx.coroutines.flow.MutableStateFlow(values[key]) } as kotlinx.coroutines.flow.StateFlow<T>
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> remove(key: String): T? = (values.remove(key) as T?).also { flows[key]?.value = null }

    fun <T> b(key: String): T? = get(key)

    fun <T> d(value: T?, key: String) = set(key, value)

    /** The navigation-result setter some callers name: [value] under [key]. */
    fun <T> setResult(value: T?, key: String) = set(key, value)

    fun <T> putValue(value: T?, key: String) = set(key, value)

    companion object : w0_2()
}

/** SavedStateHandle's companion: the classes a saved value may have. */
open class w0_2 {
    val acceptableClasses: Array<Class<*>> = arrayOf(
        java.lang.Boolean::class.java, BooleanArray::class.java, java.lang.Double::class.java,
        DoubleArray::class.java, java.lang.Integer::class.java, IntArray::class.java,
        java.lang.Long::class.java, LongArray::class.java, String::class.java, Array<String>::class.java,
        android.os.Binder::class.java, android.os.Bundle::class.java, java.lang.Byte::class.java,
        ByteArray::class.java, java.lang.Character::class.java, CharArray::class.java,
        CharSequence::class.java, Array<CharSequence>::class.java, java.util.ArrayList::class.java,
        java.lang.Float::class.java, FloatArray::class.java, android.os.Parcelable::class.java,
        Array<android.os.Parcelable>::class.java, java.io.Serializable::class.java,
        java.lang.Short::class.java, ShortArray::class.java, android.util.SparseArray::class.java,
        android.util.Size::class.java, android.util.SizeF::class.java,
    )

    /** True for null and for a value of one of the acceptable classes. */
    fun validateValue(value: Any?): Boolean = value == null || acceptableClasses.any { it.isInstance(value) }
}

/** The obfuscated name of SavedStateHandle; every handle the app makes is one of these. */
class x0_2(initialState: Map<String, Any?> = emptyMap()) : SavedStateHandle(initialState) {
    companion object {
        @JvmField val f: w0_2 = SavedStateHandle

        @JvmField val g: Array<Class<*>> = SavedStateHandle.acceptableClasses
    }
}
