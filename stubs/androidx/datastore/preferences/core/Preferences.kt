// Stands in for androidx DataStore Preferences (datastore-preferences AAR): typed keys, the
// preferences map, edit { } and the factory. The store keeps its values in memory for the process's
// lifetime (no file is written); edits are serialized and each gives collectors one new value.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class Preferences internal constructor() {
    class Key<T> internal constructor(val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name

        override fun hashCode() = name.hashCode()

        override fun toString() = name
    }

    abstract fun asMap(): Map<Key<*>, Any>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = asMap()[key] as T?

    operator fun contains(key: Key<*>): Boolean = key in asMap()

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(asMap().toMutableMap())

    override fun equals(other: Any?) = other is Preferences && other.asMap() == asMap()

    override fun hashCode() = asMap().hashCode()
}

class MutablePreferences internal constructor(private val values: MutableMap<Key<*>, Any> = mutableMapOf()) : Preferences() {
    override fun asMap(): Map<Key<*>, Any> = values.toMap()

    operator fun <T> set(key: Key<T>, value: T) {
        values[key] = value as Any
    }

    fun <T> remove(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values.remove(key) as T?
    }
}

fun booleanPreferencesKey(name: String): Preferences.Key<Boolean> = Preferences.Key(name)

fun emptyPreferences(): Preferences = MutablePreferences()

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { it.toMutablePreferences().apply { transform(this) } }

object PreferenceDataStoreFactory {
    /** A preferences store held in memory. */
    fun create(): DataStore<Preferences> = object : DataStore<Preferences> {
        private val state = MutableStateFlow(emptyPreferences())
        private val lock = Mutex()

        override val data: Flow<Preferences> = state.asStateFlow()

        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            lock.withLock { transform(state.value).also { state.value = it } }
    }
}

/** A string preference's key. */
fun stringPreferencesKey(name: String): Preferences.Key<String> = Preferences.Key(name)
