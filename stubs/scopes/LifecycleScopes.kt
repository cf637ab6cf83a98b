// Stands in for androidx.lifecycle's lifecycleScope extension (lifecycle-runtime-ktx AAR) under the
// invented name scopes.LifecycleScopes: the owner's lifecycle coroutine scope.
package scopes

import androidx.lifecycle.J_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object LifecycleScopes {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): J_2 = owner.lifecycleScope
}
