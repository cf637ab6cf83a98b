// Stands in for androidx DataStore's core interface (datastore-core AAR): a value read as a flow and
// changed atomically by updateData.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T

    /** [data] under its minified name. */
    fun a(): Flow<T> = data
}
