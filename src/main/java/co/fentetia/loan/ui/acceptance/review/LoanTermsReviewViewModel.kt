package co.fentetia.loan.ui.acceptance.review

import androidx.lifecycle.LiveData

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.loan.domain.acceptance.models.LegalTerm
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.mode.LoanReviewUiState

/**
 * Contract for the loan terms review screen. Screen state goes out through the LiveData getters,
 * and user input comes in through the handlers below.
 */
abstract class LoanTermsReviewViewModel : BaseActivityRxViewModel(), WithBackNavigation, WithFinishEvent {

    data class GovernmentExciseTax(
        val governmentExciseTax: Money,
        val moneyFormat: MoneyAmountFormatPattern,
        val feePercent: Double
    )

    data class CatAndTirRate(
        val tirLegalTerm: LegalTerm?,
        val catLegalTerm: LegalTerm?,
        val uiState: LoanReviewUiState
    )

    /**
     * Either hides the fee details or carries everything needed to render them.
     */
    sealed class FeeDetailsState {
        object HideFeeDetails : FeeDetailsState()
        data class DisplayFeeDetails(
            val legalTerms: List<LegalTerm>,
            val uiState: LoanReviewUiState,
            val isShowGrtAndDstRate: Boolean,
            val moneyPattern: MoneyAmountFormatPattern
        ) : FeeDetailsState()
    }

    /** The terms, fees and notes that the screen shows, from loadLoanTerms. */
    abstract val coverPageState: LiveData<LoanTermsUiState>

    /** Whether the agreement is accepted, which enables the confirm button. */
    abstract val feeDetailsState: LiveData<Boolean>

    abstract val feeDetailsStream: LiveData<FeeDetailsState>

    abstract val termsState: LiveData<CatAndTirRate>

    /** The government excise tax, sent only when the term carries one. */
    abstract val loadingState: LiveData<GovernmentExciseTax>

    /** The IVA fee's label with the review state. */
    abstract val errorState: LiveData<Pair<String?, LoanReviewUiState>>

    /** The referral discount's label. */
    abstract val consentState: LiveData<String>

    /** The review state that decides which groups show. */
    abstract val navigationEvents: LiveData<LoanReviewUiState>

    abstract val loadingLiveData: LiveData<Boolean>

    abstract fun onLegalTermSelected(url: String)

    abstract fun onContinueClicked()

    /** Opens the link of a span: "terms", "termsForSmsEmailSent" or "contract". */
    abstract fun onSpanLinkClicked(linkType: String)

    abstract fun onUserClickedOthersTerms()

    abstract fun loadLoanTerms(loanTermsParams: LoanTermsParams, selectedLoanTerm: LoanTerm, isPriceTest: Boolean)

    abstract fun onAcceptTermsChecked(isChecked: Boolean)

    abstract fun onAcceptEmailSmsSentChecked(isChecked: Boolean)

    abstract fun onAcceptCreditReportChecked(isChecked: Boolean)
}
