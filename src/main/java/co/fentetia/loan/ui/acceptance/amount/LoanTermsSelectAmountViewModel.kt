/*
 * Sets the contract of the amount-selection screen's view model. Abstract methods take in offers,
 * slider positions, amounts and confirmation, and LiveData outputs report the approved-amount
 * state and the screen's current choices. All behaviour is left to subclasses.
 */
package co.fentetia.loan.ui.acceptance.amount

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.mode.LoanTermsSelectAmountUiState

abstract class LoanTermsSelectAmountViewModel : BaseActivityRxViewModel(), WithFinishEvent, WithBackNavigation {
    abstract val maxAmountState: LiveData<ApprovedAmountState>
    abstract val confirmEnabled: LiveData<Boolean>
    abstract val selectedAmountLiveData: LiveData<Money>
    abstract val sliderState: LiveData<UiType>
    /** The screen's texts: the confirm button's and the edit-later note's. */
    abstract val finishEvents: LiveData<LoanTermsSelectAmountUiState>

    /**
     * selectedOffer may be null, and params names the loan application the offers belong to.
     */
    abstract fun loadOffers(offers: List<LoanOffer>, selectedOffer: LoanOffer?, params: LoanTermsParams)
    /**
     * Receives a position index on the slider, not an amount.
     */
    abstract fun onSliderPositionChanged(selectedPositionIndex: Int)
    abstract fun confirmAmount()
    abstract fun setSelectedAmount(selectedAmount: Money)
    abstract fun setApprovedAmount(earliestAcceptableAmount: Money?)

    enum class UiType {
        CDD,
        LOC
    }

    /**
     * Sealed with two cases, so a when over it needs only MaxApprovedAmount and
     * SingleApprovedAmount to be exhaustive.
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
