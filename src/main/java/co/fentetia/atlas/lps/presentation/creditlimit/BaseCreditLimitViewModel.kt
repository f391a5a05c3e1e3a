package co.fentetia.atlas.lps.presentation.creditlimit

import androidx.lifecycle.LiveData
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import androidx.lifecycle.ViewModel

/**
 * The credit-limit-changed dialog's view model (no file held it; written from the dialog's calls
 * and LpsCreditLimitChangedViewModelImpl's overrides): the dialog's changed limit is bound under
 * the name the view model writes, its UI state is the limit's state, and its finish event is the
 * view model's navigate-back event.
 */
abstract class BaseCreditLimitViewModel : ViewModel(), WithFinishEvent {

    abstract val navigateBackEvents: EventChannel<Unit>
    abstract val creditLimitState: EventChannel<LpsCreditLimitChangedUiModel>

    override val finishEvent get() = navigateBackEvents

    fun uiState(): LiveData<LpsCreditLimitChangedUiModel> = creditLimitState

    abstract fun bindCreditLimit(accountStatus: AccountStatus, creditLimit: Money, isCreditIncreased: Boolean)

    fun onCreditLimitChanged(status: AccountStatus, amount: Money, isCreditIncreased: Boolean) =
        bindCreditLimit(status, amount, isCreditIncreased)

    abstract fun onContinueClicked()
    abstract fun onNavigateBack()
}
