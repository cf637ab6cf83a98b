package Ve

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tormevan.rider.data.subscription.Question

/** The FAQ screen: the questions loaded, or why they could not be. */
data class FaqUiState(val questions: List<Question>, val errorMessage: String?)

/** Each loaded question list, or the failure to load it, as what the FAQ screen shows. */
fun Flow<Result<List<Question>>>.toUiState(): Flow<FaqUiState> = map { result ->
    result.fold({ FaqUiState(it, null) }, { FaqUiState(emptyList(), it.message ?: it.toString()) })
}
