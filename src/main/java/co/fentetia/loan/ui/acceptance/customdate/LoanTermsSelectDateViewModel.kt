/*
 * Declares the contract for the screen where a user picks a loan term and sees the costs that go
 * with it. Callers pass the offer, the amounts on offer, the term parameters and an optional
 * preselected duration through setUp, then drive the screen with selectTerm, confirmTerm,
 * showAmountSelection and markSmartTipsAsSeen. The results flow out through the LiveData fields:
 * MutableLiveData holds current state such as the term list, fees and loading flag, while
 * SingleLiveEvent fields carry one-off signals such as dismissal or the chosen amount and term.
 */
package co.fentetia.loan.ui.acceptance.customdate

import androidx.lifecycle.MutableLiveData

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.mode.LoanTermsSelectDateUiState

import java.util.ArrayList

abstract class LoanTermsSelectDateViewModel : BaseActivityRxViewModel(), WithBackNavigation, WithFinishEvent {

    abstract val availableTerms: MutableLiveData<AvailableTerms>
    abstract val selectedTerm: MutableLiveData<SelectedTerm>
    abstract val ivaFee: MutableLiveData<IVAFeeModel>
    abstract val subTotal: MutableLiveData<SubTotal>
    abstract val recommendedTermNote: MutableLiveData<RecommendedTermNoteState>
    /**
     * The excise tax amount travels together with the pattern used to format it.
     */
    abstract val governmentExciseTax: MutableLiveData<Pair<Money, MoneyAmountFormatPattern>>
    abstract val canChangeAmount: MutableLiveData<Boolean>
    abstract val dismissEvent: SingleLiveEvent<Boolean>
    /**
     * One-off result of the selection; the Int is nullable, so a consumer must handle an amount
     * with no term.
     */
    abstract val selectedAmountAndTerm: SingleLiveEvent<Pair<Money, Int?>>
    abstract val uiState: MutableLiveData<LoanTermsSelectDateUiState>
    abstract val smartTipsData: SingleLiveEvent<SmartTipsData>
    abstract val loadingState: MutableLiveData<Boolean>

    /**
     * loanDurationDays may be null, so callers can pass no preselected term.
     */
    abstract fun setUp(offer: LoanOffer, availableAmounts: ArrayList<Money>, loanTermsParams: LoanTermsParams, loanDurationDays: Int?)
    /**
     * Takes a position as an Int, not a LoanTermUi, so the caller refers to a term by where it
     * sits.
     */
    abstract fun selectTerm(index: Int)
    abstract fun confirmTerm()

    abstract fun showAmountSelection()
    abstract fun markSmartTipsAsSeen()

    /**
     * Bundles the full list of terms with the one currently chosen, so observers get both in one
     * update.
     */
    data class AvailableTerms(
        val days: List<LoanTermUi>,
        val selectedTerm: LoanTermUi
    )

    /**
     * dueDate is nullable, so the screen must cope with a term shown without a due date.
     */
    data class SelectedTerm(
        val term: LoanTermUi,
        val dueDate: String?,
        val moneyFormat: MoneyAmountFormatPattern
    )

    /**
     * Pairs the IVA fee with the UI state and money format it is rendered with.
     */
    data class IVAFeeModel(
        val ivaFeeAmount: Money,
        val loanTermSelectDateUiModel: LoanTermsSelectDateUiState,
        val moneyFormat: MoneyAmountFormatPattern
    )

    data class SubTotal(
        val subTotal: Money,
        val loanTermSelectDateUiModel: LoanTermsSelectDateUiState,
        val moneyFormat: MoneyAmountFormatPattern
    )

    data class SmartTipsData(
        val loanTermSelectDateUiState: LoanTermsSelectDateUiState
    )

    /**
     * Closed set of two states: the note is either hidden, or displayed with a recommendation text
     * that may itself be null.
     */
    sealed class RecommendedTermNoteState {
        object HideTermNote : RecommendedTermNoteState()
        data class DisplayTermNote(val recommendation: String?) : RecommendedTermNoteState()
    }
}
