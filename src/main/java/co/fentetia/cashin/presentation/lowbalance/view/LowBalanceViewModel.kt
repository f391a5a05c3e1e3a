/*
 * Defines the view model contract for the dialog. The dialog observes uiState and calls
 * setBalances once its view is created.
 */
package co.fentetia.cashin.presentation.lowbalance.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

abstract class LowBalanceViewModel : ViewModel(), WithFinishEvent {
    abstract val uiState: MutableLiveData<LowBalanceDialogUiState>

    abstract fun setBalances(availableBalance: Money, deficit: Money)
}
