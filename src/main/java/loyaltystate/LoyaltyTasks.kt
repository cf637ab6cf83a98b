package loyaltystate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel
import tormevan.rider.data.loyalty.LoyaltyResponse

/** Joining loyalty level [levelId] (unnamed.ClickHandler's request): marks it pending, then asks the server. */
class JoinLevelTask(private val vm: LoyaltyViewModel, private val levelId: Int, completion: Continuation<*>?) : suspend () -> LoyaltyResponse {
    override suspend fun invoke(): LoyaltyResponse {
        vm.state.update { (it as? LoyaltyUiState)?.copy(pending = levelId) ?: it }
        return vm.repository.joinLevel(levelId)
    }
}

/** The server's answer to joining level [levelId]: the screen shows it. */
class JoinLevelResultTask(private val vm: LoyaltyViewModel, private val levelId: Int, completion: Continuation<*>?) : suspend (LoyaltyResponse) -> Unit {
    override suspend fun invoke(loyalty: LoyaltyResponse) {
        vm.show(loyalty)
    }
}

/** After a failed join the screen reloads the programme from the server, dropping the pending mark. */
class LevelReloadTask(private val vm: LoyaltyViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.show(vm.repository.loyalty())
    }
}

/** Claims the active level's bonus [bonusCertificateId] and shows the programme with its reward. */
class ClaimBonusTask(private val vm: LoyaltyViewModel, private val bonusCertificateId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.show(vm.repository.claimBonus(bonusCertificateId))
    }
}
