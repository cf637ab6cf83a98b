// Stands in for androidx.lifecycle.ViewModelProvider under the invented name factories.ModelProvider.
package factories

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : ViewModelProvider(owner, factory)
