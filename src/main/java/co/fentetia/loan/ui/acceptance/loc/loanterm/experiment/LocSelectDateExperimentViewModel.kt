/*
 * Abstract view-model contract for an experimental due-date selection screen, which lets the
 * implementation vary behind one type. The screen reads the selected schedule, the loan amount,
 * the excise tax and processing fee, the schedule options, the overall UI state and the daily
 * interest rate from LiveData. loadOffer supplies the offer and terms parameters that drive them.
 * onDaySelected and onConfirmClicked report user input back to the view model.
 */
package co.fentetia.loan.ui.acceptance.loc.loanterm.experiment

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams

abstract class LocSelectDateExperimentViewModel :
    BaseActivityRxViewModel(),
    ViewModelCallbacks,
    ErrorSource,
    PresenterContract {
    abstract val scheduleSelection: LiveData<SelectedInterestScheduleUiModel>
    abstract val loan: LiveData<Money>
    abstract val governmentExciseTaxAmount: LiveData<Money>
    abstract val oneTimeProcessingFeeAmount: LiveData<Money>
    abstract val scheduleOptions: LiveData<Pair<List<InterestSchedule>, InterestSchedule>>
    abstract val uiState: LiveData<LocSelectDateExperimentUiModel>
    abstract val dailyInterestRate: LiveData<Pair<LocSelectDateExperimentUiModel, Double>>
    abstract fun onConfirmClicked()
    abstract fun onDaySelected(day: Int)
    /**
     * Takes the loan offer and its terms parameters as the screen's input data.
     */
    abstract fun loadOffer(
        offer: LoanOffer,
        params: LoanTermsParams,
    )
}
