// Stands in for an R8-merged facade class whose member o(viewModel) is lifecycle-viewmodel's
// viewModelScope getter (ViewModelKt.getViewModelScope).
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
}
