/*
 * Defines the contract between the loan information screen and its view model. The screen passes
 * in the offer and its condition checks, then forwards clicks and check changes. It observes
 * LiveData for the page state, the checks, the rewards amount and one-off events. Navigation,
 * enabling the accept button and errors arrive as events, not as state.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.loans.offer.loaninformation.presentation.models.LoanInformationUiState
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class LoanInformationViewModel : BaseActivityRxViewModel(), WithBackNavigation {

    abstract val uiStateLiveData: MutableLiveData<LoanInformationUiState>
    abstract val conditionChecksLiveData: MutableLiveData<List<String>>
    abstract val rewardsAmountLiveData: MutableLiveData<String>
    abstract val eventLiveData: LiveData<LoanInformationEvent>

    /**
     * Must run before any accept action, because the implementation reads the offer to accept from
     * the ui state set here.
     */
    abstract fun showLoanInformation(loanInfoPageModel: LoanInformationUiState, conditionChecks: List<String>)
    abstract fun onAcceptLoanClick()
    abstract fun onAcceptLoanRequested()
    abstract fun onTermsClick()
    abstract fun onPrivacyPolicyClick()
    abstract fun onPayOnTimeInfoClick()
    abstract fun onCheckChanged(isChecked: Boolean)

    /**
     * One-off commands for the screen; ShowError carries the failure to display.
     */
    sealed class LoanInformationEvent {
        object Finish : LoanInformationEvent()
        object EnableAcceptLoanButton : LoanInformationEvent()
        data class ShowError(val throwable: Throwable) : LoanInformationEvent()
        object NavigateToTermsAndCondition : LoanInformationEvent()
        object NavigateToPrivacyPolicy : LoanInformationEvent()
    }
}
