// Stands in for an R8-merged facade class whose member o(viewModel) is lifecycle-viewmodel's
// viewModelScope getter (ViewModelKt.getViewModelScope), and f(id, composer) dimensionResource.
package Od;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import coroutines.TaskScope;

public final class F_2 {
    private F_2() {
    }

    public static TaskScope o(ViewModel viewModel) {
        return (TaskScope) ViewModelKt.getViewModelScope(viewModel);
    }

    /** dimensionResource: the dimension resource in dp. */
    public static float f(int id, androidx.compose.runtime.Composer composer) {
        return support.DimensionResources.dimension(id, composer);
    }
}
