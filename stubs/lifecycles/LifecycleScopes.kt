// Stands in for androidx.lifecycle's lifecycleScope extension under the invented name
// lifecycles.LifecycleScopes, the same scope as scopes.LifecycleScopes.
package lifecycles

import androidx.lifecycle.J_2
import androidx.lifecycle.LifecycleOwner

object LifecycleScopes {
    @JvmStatic
    fun of(owner: LifecycleOwner): J_2 = scopes.LifecycleScopes.scopeOf(owner)
}
