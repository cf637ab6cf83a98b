// Stands in for Moshi's Moshi under the obfuscated package name Z9 (and, through typealiases, B_2
// and moshi.Moshi): a thin wrapper onto the real com.squareup.moshi.Moshi, which is final.
package Z9

import com.squareup.moshi.Types
import com.squareup.moshi.internal.NullSafeJsonAdapter
import java.lang.reflect.Type

typealias B_2 = Moshi

open class Moshi(builder: Builder) {
    /**
     * The real Moshi; it also finds generated adapters whose constructor takes this wrapper, and
     * reads other Kotlin classes by reflection (where the app had generated adapters).
     */
    val real: com.squareup.moshi.Moshi =
        com.squareup.moshi.Moshi.Builder().add(GeneratedAdapterFactory(this))
            .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()

    open class Builder {
        fun build(): Moshi = Moshi(this)
    }

    companion object {
        /** `Moshi.Builder()` for callers naming this class through a typealias (moshi.Moshi). */
        @Suppress("FunctionName")
        fun Builder(): Builder = object : Builder() {}
    }

    fun <T> adapter(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<T> =
        wrap(real.adapter(type, annotations, fieldName))

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = wrap(real.adapter(type))

    fun <T> a(type: Class<T>): JsonAdapter<T> = adapter(type)

    @Suppress("UNCHECKED_CAST")
    private fun <T> wrap(adapter: com.squareup.moshi.JsonAdapter<T>): JsonAdapter<T> {
        val inner = (adapter as? NullSafeJsonAdapter<T>)?.delegate() ?: adapter
        return inner as? JsonAdapter<T> ?: JsonAdapter.Wrapping(adapter)
    }

    /** Builds `<Name>JsonAdapter(moshi: Z9.Moshi)` for classes marked @JsonClass(generateAdapter = true). */
    private class GeneratedAdapterFactory(val moshi: Moshi) : com.squareup.moshi.JsonAdapter.Factory {
        override fun create(
            type: Type, annotations: Set<Annotation>, real: com.squareup.moshi.Moshi
        ): com.squareup.moshi.JsonAdapter<*>? {
            if (annotations.isNotEmpty()) return null
            val raw = Types.getRawType(type)
            if (raw.getAnnotation(JsonClass::class.java)?.generateAdapter != true) return null
            val constructor = try {
                Class.forName(Types.generatedJsonAdapterName(raw), true, raw.classLoader)
                    .getDeclaredConstructor(Moshi::class.java)
            } catch (e: ReflectiveOperationException) {
                return null // not one of ours: the real Moshi looks it up itself
            }
            constructor.isAccessible = true
            return (constructor.newInstance(moshi) as com.squareup.moshi.JsonAdapter<*>).nullSafe()
        }
    }
}
