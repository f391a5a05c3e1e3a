package co.fentetia.loan.ui.acceptance.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams

abstract class LoanTermsSelectAmountViewModel : BaseActivityRxViewModel(), WithFinishEvent, WithBackNavigation {
    abstract val approvedAmountState: LiveData<ApprovedAmountState>
    abstract val selectedAmountState: LiveData<Money>
    abstract val maxAmountState: LiveData<Money?>
    abstract val sliderState: LiveData<UiType>
    /**
     * Exposed as MutableLiveData, unlike the read-only states above, so outside code can post
     * finish events.
     */
    abstract val finishEvents: MutableLiveData<Unit>

    abstract fun loadOffers(offers: List<LoanOffer>, selectedOffer: LoanOffer, params: LoanTermsParams)
    abstract fun onSliderPositionChanged(selectedPositionIndex: Int)
    abstract fun confirmAmount()
    abstract fun setSelectedAmount(selectedAmount: Money)
    abstract fun setApprovedAmount(earliestAcceptableAmount: Money)

    enum class UiType {
        CDD,
        LOC
    }

    /**
     * MaxApprovedAmount carries the full list of choosable amounts plus the current pick.
     * SingleApprovedAmount carries one amount and no list.
     */
    sealed class ApprovedAmountState {
        data class MaxApprovedAmount(
            val amount: Money,
            val availableAmounts: ArrayList<Money>,
            val selectedAmount: Money
        ) : ApprovedAmountState()

        data class SingleApprovedAmount(val amount: Money) : ApprovedAmountState()
    }
}
