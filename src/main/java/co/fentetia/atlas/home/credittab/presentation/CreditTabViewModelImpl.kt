/*
 * Loads the user's credit account on each resume and maps it to a screen state. onResume launches
 * checkCreditStatus in viewModelScope, which publishes Loading, fetches the account for the
 * current user id, then either sets a state chosen by the drawn product type or, on error, emits
 * an oops effect whose reload reruns the whole check. uiEffects is a shared flow with no replay or
 * buffer, so an effect emitted while nothing collects is dropped.
 */
package co.fentetia.atlas.home.credittab.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.presentation.util.DueStatusUtil
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.GetUserIdUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreditTabViewModelImpl(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
) : CreditTabViewModel() {

    override val uiState = MutableStateFlow<UiState>(UiState.Loading)
    override val uiEffects = MutableSharedFlow<UiEffect>()

    override fun onResume() {
        // The subject is a constant, so this always takes the OnResume branch.
        when (UiAction.OnResume) {
            UiAction.OnResume -> {
                viewModelScope.launch {
                    checkCreditStatus()
                }
            }
        }
    }

    private suspend fun checkCreditStatus() {
        // Set state to loading while we perform actions
        uiState.update { UiState.Loading }

        // With no user id this throws IllegalArgumentException inside the launched coroutine; it
        // is not turned into an effect.
        val userId = requireNotNull(getUserIdUseCase.getUserId()) { "User ID should not be null" }
        val lpsAccountResult = lpsGetAccountUseCase(userId)

        if (lpsAccountResult is RequestResult.Success<LpsAccount>) {
            // Any status other than Drawn gives null here and ends in Empty.
            val accountDrawn = lpsAccountResult.data.accountStatus as? AccountStatus.Drawn

            val newState = if (accountDrawn != null) {
                // Example: a drawn ONE_DRAW account yields LpsLineDetailsReady with its due
                // status, INSTALLMENTS yields CreditDetailsReady, and LOAN yields Empty.
                when (accountDrawn.productType) {
                    ProductType.ONE_DRAW -> {
                        UiState.LpsLineDetailsReady(
                            DueStatusUtil.resolveDueStatus(accountDrawn.targetDueDate)
                        )
                    }
                    ProductType.INSTALLMENTS -> {
                        UiState.CreditDetailsReady
                    }
                    ProductType.LOAN -> {
                        UiState.Empty
                    }
                }
            } else {
                UiState.Empty
            }
            uiState.update { newState }
        } else if (lpsAccountResult is RequestResult.Error) {
            uiEffects.emit(
                UiEffect.HandleExceptionOrShowOops(
                    lpsAccountResult.throwable,
                    reloadAction = {
                        viewModelScope.launch {
                            checkCreditStatus()
                        }
                    }
                )
            )
        }
    }
}
