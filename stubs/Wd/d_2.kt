// Stands in for kotlinx.coroutines' MutexImpl under its obfuscated name Wd.d_2 (a real Mutex; g is unlock).
package Wd

import kotlinx.coroutines.sync.Mutex

class d_2(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    fun g(owner: Any?) = unlock(owner)
}
