package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.billpay.presentation.model.AmountFieldItem
import co.fentetia.billpay.presentation.model.BillFieldItem
import co.fentetia.billpay.presentation.model.BillPayDetails
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The contract of a bill's form (the first commit lacks it; SubmitBillDetailsViewModelImpl extends
 * it under this name): the biller's form and its rows' changes, whether it may be sent, loading and
 * going back.
 */
abstract class BaseViewModel : BaseActivityRxViewModel(), PresenterContract {
    abstract val loadingLiveData: LiveData<Boolean>
    abstract val navigationEvents: LiveData<Unit>
    abstract val billPayDetailsFlow: StateFlow<BillPayDetails?>
    abstract val billFieldItemFlow: StateFlow<BillFieldItem?>
    abstract val amountFieldItemFlow: Flow<AmountFieldItem>
    abstract val submitEnabledFlow: StateFlow<Boolean>

    abstract fun initialize(accountId: String, availableBalance: Money, billerId: String, isRecurring: Boolean)
    abstract fun onBillFieldChanged(billFieldItem: BillFieldItem, billFieldValue: String?)
    abstract fun onAmountTextChanged(amountFieldItem: AmountFieldItem, amount: Money?)
    abstract fun onSubmit()
}
