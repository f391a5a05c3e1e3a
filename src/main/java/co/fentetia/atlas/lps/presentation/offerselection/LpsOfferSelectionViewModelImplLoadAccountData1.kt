package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * [scope] is the coroutine scope this body runs in; it is handed to the logger.
 */
internal suspend fun LpsOfferSelectionViewModelImpl.loadAccountData(scope: CoroutineScope) {
    // Every failure branch below clears the loading flag. On success the flag stays set and
    // fetchAvailableDueDates takes over.
    viewStateFlow.update { it.copy(isLoading = true) }

    analytics.logScreenViewed(screen = "details")

    val personId = securitySettings.personId

    val result = lpsGetAccountUseCase
        .getAccount(
            personId = personId,
        )
    if (result is RequestResult.Success) {
        val lpsAccount = result.data
        if (lpsAccount.accountStatus is AccountStatus.DrawAvailable) {
            // The account is stored only when draws are available; getAmountStep and performDraw
            // read it later.
            this.lpsAccount = lpsAccount
            fetchAvailableDueDates()
        } else {
            analytics.logFailedValidation(
                error = RuntimeException("Account status is not in DrawAvailable"),
                screen = "details",
            )
            viewStateFlow.update { it.copy(isLoading = false) }
            // The navigation runs in its own coroutine, so this function returns without waiting
            // for the emit.
            viewModelScope.launch {
                emitNavigateToHome()
            }
        }
    }
    // A result that is neither Success nor Error is ignored, and loading stays true.
    if (result is RequestResult.Error) {
        val throwable = result.throwable
        // The throwable may be null. A placeholder exception is logged in that case, but the null
        // still reaches the error effect.
        analytics.logFailedValidation(
            error = throwable ?: IllegalStateException("Unknow error loading lps account data"),
            screen = "details",
        )
        viewStateFlow.update { it.copy(isLoading = false) }

        Logger.error(scope, "Error getting LPS Account data: ${throwable?.message}")
        effectFlow.emit(
            LpsOfferSelectionViewModel.Effect.ShowActionableError(
                throwable = throwable,
                action = LoadAccountDataAction(receiver = this),
            ),
        )
    }
}
