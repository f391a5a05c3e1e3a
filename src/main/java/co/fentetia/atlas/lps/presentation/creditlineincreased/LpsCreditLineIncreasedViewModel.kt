package co.fentetia.atlas.lps.presentation.creditlineincreased

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent

/**
 * The credit-line-increased sheet's view model (no file held it; written from
 * LpsCreditLineIncreasedDialog's calls): it shows the new amount, and its understood click dismisses
 * the sheet's alert.
 */
class LpsCreditLineIncreasedViewModel : ViewModel() {
    private var alertId: Long? = null
    private val _newAmount = MutableLiveData<Money>()
    private val _alertDismissed = SingleLiveEvent<Long>()

    val newAmount: LiveData<Money> = _newAmount
    val alertDismissed: LiveData<Long> = _alertDismissed

    fun initialize(data: LpsCreditLineIncreasedData) {
        alertId = data.alertId
        _newAmount.value = data.newAmountAfterCreditIncrease
    }

    fun onUnderstoodClicked() {
        alertId?.let { _alertDismissed.emit(it) }
    }
}
